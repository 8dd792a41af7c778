package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;

import java.util.List;

/**
 * The club's trainers that a trainers request asked for, and the specialities the list can be
 * filtered by.
 */
public class TrainerListDO {
    private List<LiveTrainerDO> trainers;
    private List<String> filters;

    public List<LiveTrainerDO> getTrainers() {
        return trainers;
    }

    public List<String> getFilters() {
        return filters;
    }
}
