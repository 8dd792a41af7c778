/*
 * Wraps the club's program list, which stays null when no list was filled in.
 */
package com.zaldeto.arccustomerapp.model.course;

import java.util.List;

/**
 * The club's live programs.
 */
public class ProgramListDO {
    private List<Program> programList;

    public List<Program> getProgramList() {
        return programList;
    }
}
