package com.zaldeto.arccustomerapp.model.home;

/**
 * A trainer of the club as the home page lists them (all trainers, or those live now).
 */
public class LiveTrainerDO {
    private String trainerUserId;
    private String trainerName;
    private String trainerPic;
    private String speciality;
    private String isLive;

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

    public String getIsLive() {
        return isLive;
    }
}
