package com.altaza.systemapp.model.sms;

import java.io.Serializable;

/**
 * A send task of an SMS (TL_SMS_SENDTASKLIST).
 */
public class TlSmsSendtasklist implements Serializable {
	/**
	 * Rows are joined to TL_SMS_CONTENT_SYSTEM on NUMCONTENTID.
	 */
	private static final long serialVersionUID = 1L;
}
