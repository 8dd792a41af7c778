/*
 * Holds one rule's title and description as read-only strings; each stays null when the source
 * omits it.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One of the club's rules.
 */
public class FCRulesDO {
    private String ruleTitle;
    private String ruleDescription;

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }
}
