/*
 * Holds one word puzzle. Only Puzzle_Link and Answer can be read back, while Puzzle_Id,
 * Date_Created and Status have setters alone.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * A word puzzle from getPuzzleList.
 */
public class Puzzle {
    /**
     * The only numeric field; Status and Date_Created are text.
     */
    private int Puzzle_Id;
    private String Puzzle_Link;
    private String Date_Created;
    /**
     * Kept as given, with no normalising, so any comparison with a player's entry is left to the
     * caller.
     */
    private String Answer;
    private String Status;

    public void setPuzzle_Id(int Puzzle_Id) {
        this.Puzzle_Id = Puzzle_Id;
    }

    public String getPuzzle_Link() {
        return Puzzle_Link;
    }

    public void setPuzzle_Link(String Puzzle_Link) {
        this.Puzzle_Link = Puzzle_Link;
    }

    public void setDate_Created(String Date_Created) {
        this.Date_Created = Date_Created;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String Answer) {
        this.Answer = Answer;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }
}
