package com.zaldeto.arccustomerapp.model.fitnesscenter;

import java.util.List;

/**
 * A trainer's profile as the server returns it: who they are, how to reach them, where they train
 * (trainerLat, trainerLng), their average rating and how many members rated them, their
 * certificates and the free-trial offer they make the member (offerId empty when none).
 */
public class TrainerProfileDO {
    private String trainerId;
    private String trainerUserId;
    private String trainerName;
    private String trainerPic;
    private String speciality;
    private String about;
    private String trainerPhoneNo;
    private String isdCode;
    private String trainerEmail;
    private String trainerLat;
    private String trainerLng;
    private String rating;
    private String ratingCount;
    private List<TrainerCertDO> certificates;
    private String offerId;
    private String offerTitle;

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerUserId() {
        return trainerUserId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPic() {
        return trainerPic;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getAbout() {
        return about;
    }

    public String getTrainerPhoneNo() {
        return trainerPhoneNo;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getTrainerEmail() {
        return trainerEmail;
    }

    public String getTrainerLat() {
        return trainerLat;
    }

    public String getTrainerLng() {
        return trainerLng;
    }

    public String getRating() {
        return rating;
    }

    public String getRatingCount() {
        return ratingCount;
    }

    public List<TrainerCertDO> getCertificates() {
        return certificates;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferTitle() {
        return offerTitle;
    }
}
