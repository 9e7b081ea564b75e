/*
 * Carries an integer event code, -1 unless set, and an optional book id; constants define codes 1
 * and 2.
 */
package com.example.android_mzsz.event;

public class EventMessage {
    public static final int SHOW_MANAGER = 1;
    public static final int MODIFY_MANAGER = 2;
    public int event = -1;
    public String bookId;

    public EventMessage(int event) {
        this.event = event;
    }

    public EventMessage(int event, String bookId) {
        this.event = event;
        this.bookId = bookId;
    }
}
