package com.zaldeto.arccustomerapp.model.home.appointmentbooking;

import java.util.List;

/**
 * The trainers' appointment slots on a day (recordDate, yyyy-MM-dd).
 */
public class AppointmentSlotsDO {
    private String recordDate;
    private List<Slot> slots;

    public String getRecordDate() {
        return recordDate;
    }

    public List<Slot> getSlots() {
        return slots;
    }

    /**
     * A slot of a trainer: its times, price ("0": free) and whether it is taken ("1").
     */
    public static class Slot {
        private String slotId, trainerId, trainerName, startTime, endTime, price, isBooked;

        public String getSlotId() {
            return slotId;
        }

        public String getTrainerId() {
            return trainerId;
        }

        public String getTrainerName() {
            return trainerName;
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

        public String getIsBooked() {
            return isBooked;
        }
    }
}
