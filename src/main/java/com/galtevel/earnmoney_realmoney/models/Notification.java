/*
 * Holds one inbox notification. Only Message can be read back, while Notification_Id has a setter
 * and no getter.
 */
package com.galtevel.earnmoney_realmoney.models;

/**
 * A notification of the inbox.
 */
public class Notification {
    /**
     * The capitalised field names match their setter names.
     */
    private String Notification_Id;
    private String Message;

    public void setNotification_Id(String Notification_Id) {
        this.Notification_Id = Notification_Id;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
