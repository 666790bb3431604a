/* Replaces the missing framework: sends a plain-text mail through the SMTP host ("host" or "host:port"). */
package com.altaza.common.common.util;

import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailClient {
	private String host;
	private String fromAddr;
	private List<String> toList;
	private String username;
	private String password;
	private String title;
	private StringBuffer strBufferCon;

	public void setHost(String host) {
		this.host = host;
	}

	public void setFromAddr(String fromAddr) {
		this.fromAddr = fromAddr;
	}

	public void setToList(List<String> toList) {
		this.toList = toList;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setStrBufferCon(StringBuffer strBufferCon) {
		this.strBufferCon = strBufferCon;
	}

	public void sendMail() throws Exception {
		Properties props = new Properties();
		String[] hostPort = host.split(":");
		props.put("mail.smtp.host", hostPort[0]);
		if (hostPort.length > 1) {
			props.put("mail.smtp.port", hostPort[1]);
		}
		Message mail = new MimeMessage(Session.getInstance(props));
		mail.setFrom(new InternetAddress(fromAddr));
		for (String to : toList) {
			mail.addRecipient(Message.RecipientType.TO, new InternetAddress(to.trim()));
		}
		mail.setSubject(title);
		mail.setText(strBufferCon.toString());
		mail.saveChanges();
		Transport transport = mail.getSession().getTransport("smtp");
		try {
			if (username == null || username.isEmpty()) {
				transport.connect();
			} else {
				transport.connect(username, password);
			}
			transport.sendMessage(mail, mail.getAllRecipients());
		} finally {
			transport.close();
		}
	}
}
