package com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp;

/**
 * The screen that TaskBannerImpl reports to: the task screen, and the game screens that credit
 * through it.
 */
public interface TaskannerView {
    void showProgressDialog();

    void hideProgressDialog();

    void showMessge(String message, String flag);

    void showNullfIalog();

    void showSomethingWrong();

    void loginFailed(String message);

    void checkApplication();

    void refreshToken();
}
