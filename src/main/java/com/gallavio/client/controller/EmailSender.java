package com.gallavio.client.controller;

import com.gallavio.client.ui.Screen;

/**
 * Sends an email composed by the core (e.g. the share-by-email message) through the platform,
 * from the given screen.
 */
public interface EmailSender {

    /**
     * Throws when the platform cannot send; the caller decides how to report it.
     */
    void send(EmailMessage message, Screen screen) throws Exception;

    /** An email to send: its body, subject and mime type ("text/plain" unless set). */
    class EmailMessage {
        private final String body;
        /**
         * The subject stays null unless set.
         */
        private String subject;
        /**
         * Set it to another type, such as HTML, when the body is not plain text.
         */
        private String mimeType = "text/plain";

        public EmailMessage(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }
    }
}
