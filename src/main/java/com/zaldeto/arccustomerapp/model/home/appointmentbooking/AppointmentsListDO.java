package com.zaldeto.arccustomerapp.model.home.appointmentbooking;

import java.util.List;

/**
 * The member's appointments with the club's trainers.
 */
public class AppointmentsListDO {
    private List<Appointment> appointmentsList;

    public List<Appointment> getAppointmentsList() {
        return appointmentsList;
    }

    /**
     * An appointment: the trainer's slot on a day (recordDate, yyyy-MM-dd), its price ("0": free) and
     * payment status ("PI" paid or free, "PD" awaiting payment). A slot just booked also says what comes
     * next (resultType BOOKED, or PAYMENT with the club's gateway and the slot's transaction).
     */
    public static class Appointment {
        private String appointmentId, trainerId, trainerName, recordDate, slotId, startTime, endTime, price,
                membershipId, paymentStatus, transactionId, transactionNo, resultType, gatewayName, gatewayKey, currencyName;

        public String getAppointmentId() {
            return appointmentId;
        }

        public String getTrainerId() {
            return trainerId;
        }

        public String getTrainerName() {
            return trainerName;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPrice() {
            return price;
        }

        public String getMembershipId() {
            return membershipId;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public String getResultType() {
            return resultType;
        }

        public String getGatewayName() {
            return gatewayName;
        }

        public String getGatewayKey() {
            return gatewayKey;
        }

        public String getCurrencyName() {
            return currencyName;
        }
    }
}
