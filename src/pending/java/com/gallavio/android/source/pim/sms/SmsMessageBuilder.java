/*
 * Converts SMS records between AndroidSMSModel, whose thread id, date, read flag and type travel
 * as strings, and SmsMessage, which holds them as typed values. The read direction parses those
 * strings and stamps the receiver with the device number held by the builder. The write direction
 * reverses this, fills fixed protocol and reply-path values, and maps the folder name to a numeric
 * type. Dates are epoch-millisecond strings on one side and "EEE MMM dd HH:mm:ss yyyy" English
 * text on the other, so a round trip drops milliseconds.
 */
package com.gallavio.android.source.pim.sms;

import com.gallavio.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SmsMessageBuilder {

    private static final String TAG = "SmsMessageBuilder:";
    /**
     * Device number used as the receiver address of every message built by convertToSmsMessage;
     * changing it through setPhoneNumber affects only later conversions.
     */
    private String phoneNumber;

    public SmsMessageBuilder(String deviceNumber) {
        phoneNumber = deviceNumber;
    }

    public SmsMessage convertToSmsMessage(AndroidSMSModel pubSMS) {

        SmsMessage vmessage = new SmsMessage();
        // The id, thread id and date parses throw NumberFormatException on null or non-numeric
        // input, which aborts this conversion; only the read flag falls back quietly.
        vmessage.setId(Long.valueOf(pubSMS.getId()));
        vmessage.setBody(pubSMS.getBody());
        vmessage.setThreadID(Integer.parseInt(pubSMS.getThread_id()));
        // Formatted in the default time zone; for example, with a UTC zone, 1500 ms becomes "Thu
        // Jan 01 00:00:01 1970", losing the 500 ms.
        vmessage.setDate(getMessageDateAsStringDate(Long.parseLong(pubSMS.getDate())));
        vmessage.setRead(getMessageReadValueAsBoolean(pubSMS.getRead()));
        vmessage.setSenderAddress(pubSMS.getAddress());
        vmessage.setReceiverAddress(this.phoneNumber);
        vmessage.setFolder(pubSMS.getFolder());

        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(TAG, "vmessage.id: " + vmessage.getId());
            Log.debug(TAG, "vmessage.Body: " + vmessage.getBody());
            Log.debug(TAG, "vmessage.ThreadID: " + vmessage.getThreadID());
            Log.debug(TAG, "vmessage.Date: " + vmessage.getDate());
            Log.debug(TAG, "vmessage.Read: " + vmessage.isRead());
            Log.debug(TAG, "vmessage.SenderPhoneNumber: " + vmessage.getSenderAddress());
            Log.debug(TAG, "vmessage.ReceiverPhoneNumber: " + vmessage.getReceiverAddress());
            Log.debug(TAG, "vmessage.folder: " + vmessage.getFolder());
        }
        
        return vmessage;
    }
        
    public AndroidSMSModel convertToAndroidSMSModel(SmsMessage value) {

        AndroidSMSModel msg = new AndroidSMSModel();

        // The sender address is copied back as the address, while the receiver address set on the
        // read side is not carried over.
        msg.setAddress(value.getSenderAddress());
        msg.setDate(getDateAsLongString(value.getDate()));
        msg.setFolder(value.getFolder());
        msg.setProtocol("0");
        msg.setRead((value.isRead()) ? "1" : "0");
        msg.setReply_path_present("0");
        msg.setBody(value.getBody());
        msg.setThread_id(String.valueOf(value.getThreadID()));

        // setting the sms type
        int type = getSmsTypeFromSmsFolder(value.getFolder());

        msg.setType(String.valueOf(type));

        return msg;
    }

    /**
     * Maps inbox to 1, sent to 2, draft to 3 and outbox to 4; any other name keeps the received
     * value 1, and a null folder throws NullPointerException.
     */
    private int getSmsTypeFromSmsFolder(String folder) {

        int type = 1; //sms is received
        
        if(folder.equals("inbox"))
            type = 1;
        else if(folder.equals("sent"))
            type = 2;
        else if(folder.equals("draft"))
            type = 3;
        else if(folder.equals("outbox"))
            type = 4;
        
        return type;
    }

    /**
     * A null list throws before the try block; a failure on one element stops the loop, so the
     * returned list holds only the messages converted before it, and the cause is logged only at
     * debug level.
     */
    public List<SmsMessage> convertToSmsMessage(List<AndroidSMSModel> convertFrom) {

        List<SmsMessage> listOfItems = null;
        listOfItems = new ArrayList<SmsMessage>(convertFrom.size());
        try {
            for (Iterator<AndroidSMSModel> i = convertFrom.iterator(); i.hasNext();) {
                AndroidSMSModel pubSMS = i.next();
                SmsMessage vmessage = convertToSmsMessage(pubSMS);
                listOfItems.add(vmessage);
            }
        } catch (Exception e) {
            Log.debug(TAG, "There was an error building the SMS message: " + e.getMessage());
        }
        return listOfItems;
    }

    /**
     * Only a value that parses to exactly 1 counts as read; "0", "2", null or non-numeric text all
     * give false.
     */
    private boolean getMessageReadValueAsBoolean(String value) {
        try {
            int readStatus = Integer.parseInt(value);
            if (readStatus == 1) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String getMessageDateAsStringDate(long mili) {
        DateTime messageDate = new DateTime(mili);

        SimpleDateFormat sf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy",Locale.ENGLISH);
        String result = sf.format(messageDate.toDate());

        return result;
    }

    /**
     * Parses the text made by getMessageDateAsStringDate back into epoch milliseconds at
     * whole-second precision; unparseable text yields the current time instead of failing.
     */
    private String getDateAsLongString(String stringDate) {
        String date = null;

        SimpleDateFormat sf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy",Locale.ENGLISH);
        Date dat;
        try {
            dat = sf.parse(stringDate);
            long smsDate = dat.getTime();

            date = String.valueOf(smsDate);
        } catch (ParseException e) {

            if(Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG, "Unable to get sms date. Setting default value!");
            }

            date = String.valueOf(new Date().getTime());
        }
        return date;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
