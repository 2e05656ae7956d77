/*
 * Mutable holder for one multiple-choice question: an id, the question text, four answer options
 * and the right answer. DatabasehelperNew.getQuizQuestionlists fills one per GK row through the
 * setters, taking the id from the first selected column.
 */
package com.galtevel.earnmoney_realmoney.utils;

public class QuizQuestionlist {

    /**
     * Package-private, so same-package code can change these without the setters.
     */
    int questionId;
    String question;
    String answerA;
    String answerB;
    String answerC;
    String answerD;
    String rightAnswer;

    public int getId() {
        return questionId;
    }

    public void setId(int id) {
        this.questionId = id;
    }

    public String getStrQuestion() {
        return question;
    }

    public void setStrQuestion(String strQuestion) {
        this.question = strQuestion;
    }

    public String getStrAns_A() {
        return answerA;
    }

    public void setStrAns_A(String strAns_A) {
        this.answerA = strAns_A;
    }

    public String getStrAns_B() {
        return answerB;
    }

    public void setStrAns_B(String strAns_B) {
        this.answerB = strAns_B;
    }

    public String getStrAns_C() {
        return answerC;
    }

    public void setStrAns_C(String strAns_C) {
        this.answerC = strAns_C;
    }

    public String getStrAns_D() {
        return answerD;
    }

    public void setStrAns_D(String strAns_D) {
        this.answerD = strAns_D;
    }

    public String getRightAns() {
        return rightAnswer;
    }
    /**
     * Kept as given; nothing checks that it matches one of the four options.
     */
    public void setRightAns(String strRightAns) {
        this.rightAnswer = strRightAns;
    }
}
