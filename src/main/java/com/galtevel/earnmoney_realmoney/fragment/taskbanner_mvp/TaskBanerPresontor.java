package com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp;

/**
 * The task screen's actions, each a request to the backend.
 */
public interface TaskBanerPresontor {
    void UserRegistration();

    void dailyCheckIn();

    void quiz();

    void vocabulary();

    void rateUs();

    void hotOffer();

    void shareSuccess(String tag);

    void hourlyCheckIn(String point);

    void sudoSuccess(String tag);

    void coinFlip(String tag);
}
