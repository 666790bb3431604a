/*
 * Drives AlertTask end to end against the test database and an in-process GreenMail SMTP server.
 * Each test writes KPI rows for its own gateway ids through kpi(), runs the task, and then reads
 * back TL_ALERT_LOG, TL_ALERT_LOG_DATA, the send log and the received mail. setUp first puts
 * settings group 802 into one known state: every rule sends by both channels with no interval and
 * a zero alert count. It also empties the KPI log. The alert, send and SMS tables are not cleared,
 * so each test uses gateway ids that no other test uses.
 */
package com.altaza.systemapp.task.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.systemapp.blf.SevTest;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** AlertTask runs the four rules over the KPIs collected into TL_ALERT_KPI_LOG. */
public class AlertTaskTest extends SevTest {
	private static final String[] RULES = { "GatewayStateRule", "ReportRule", "ResponseRule", "SendTimelagRule" };
	private final AlertTask alertTask = (AlertTask) AppContextHelp.getBean("AlertTask");
	/**
	 * A new server for each test instance, started in setUp and stopped in tearDown, so
	 * getReceivedMessages counts only the mail sent during that test.
	 */
	private final GreenMail mail = new GreenMail(ServerSetupTest.SMTP);

	@Before
	public void setUp() {
		mail.start();
		ConfigHelper.setValueByArgs("802", "", "server", "127.0.0.1:" + ServerSetupTest.SMTP.getPort());
		ConfigHelper.setValueByArgs("802", "", "mobilelist", "13800000000");
		for (String rule : RULES) {
			ConfigHelper.setValueByArgs("802", rule, "mode", "1,2");
			// Interval 0 and alertedtimes 0 stop an earlier alert from holding this test's alert
			// back; the last test raises both to show them blocking sends.
			ConfigHelper.setValueByArgs("802", rule, "interval", "0");
			ConfigHelper.setValueByArgs("802", rule, "alertedtimes", "0");
		}
		for (String rule : new String[] { "ReportRule", "ResponseRule" }) {
			// With 20 and 100, a gateway alerts only when its failure rate is above 20% and its
			// volume is over 100; the report and response tests check both sides of these limits.
			ConfigHelper.setValueByArgs("802", rule, "failurerate", "20");
			ConfigHelper.setValueByArgs("802", rule, "sendvolume", "100");
		}
		ConfigHelper.setValueByArgs("802", "SendTimelagRule", "timelagduration", "1");
		db.update("delete from TL_ALERT_KPI_LOG");
	}

	@After
	public void tearDown() {
		mail.stop();
	}

	private void kpi(int gwid, String name, String key, String value) {
		db.update("merge into TL_GATEWAY (NUMGWID, VC2GATEWAYNAME) key (NUMGWID) values (?, ?)", gwid, name);
		// Files the row under task 62 with the gateway id as text in VC2NAME, dated one minute
		// before now; the gateway name merged above is what the alert text shows.
		db.update("insert into TL_ALERT_KPI_LOG (NUMTASKID, VC2KEY, VC2NAME, VC2VALUE, DATCREATETIME) values (62, ?, ?, ?, dateadd('MINUTE', -1, localtimestamp))",
				key, "" + gwid, value);
	}

	private void run() throws Exception {
		alertTask.reLoad();
		alertTask.run();
	}

	private String state(int type, int gwid) {
		// Gives NUMSTATE, a colon, and the greatest KEY=VALUE string among the alert's data rows
		// of the same type; the type is bound twice, once for the inner query and once for the
		// outer one. In these tests, types 1 to 4 are gateway state, response, report and send
		// time lag, and state 1 marks an alerted gateway while 2 marks a normal one.
		return db.queryForObject("select NUMSTATE || ':' || (select max(d.VC2KEY || '=' || d.VC2VALUE) from TL_ALERT_LOG_DATA d where d.NUMALERTID = a.NUMALERTID and d.NUMALERTTYPEID = ?)"
				+ " from TL_ALERT_LOG a where NUMTYPEID = ? and NUMGWID = ?", String.class, type, type, gwid);
	}

	/** The message went out by SMS (content and send task) and by mail, each send logged. */
	private void assertSent(String message) throws Exception {
		// Two send-log rows, because mode 1,2 sends the text once by SMS and once by mail.
		assertEquals(2, count("select count(*) from TL_ALERT_SEND_LOG where VC2CONTENT like ?", "%" + message + "%"));
		assertEquals(1, count("select count(*) from TL_SMS_CONTENT_SYSTEM c join TL_SMS_SENDTASKLIST t on t.NUMCONTENTID = c.NUMCONTENTID"
				+ " where c.VC2CONTENT like ? and c.VC2STATUS = 88 and c.NUMPRENUM = 1 and t.VC2MOBILE = '13800000000' and t.NUMUSERID = 1", "%" + message + "%"));
		assertTrue(mail.waitForIncomingEmail(5000, 1));
		MimeMessage received = mail.getReceivedMessages()[mail.getReceivedMessages().length - 1];
		assertEquals("系统故障报警", received.getSubject());
		assertTrue(GreenMailUtil.getBody(received), received.getContent().toString().contains(message));
	}

	@Test
	public void gatewayStateRuleAlertsTheDisconnectedGateways() throws Exception {
		kpi(951, "网关甲", "CONNECTION_STATUS", "true");
		kpi(952, "网关乙", "CONNECTION_STATUS", "true");
		// Gateway 952 reports both true and false and ends alerted with false recorded, while 951,
		// which reports only true, ends in state 2.
		kpi(952, "网关乙", "CONNECTION_STATUS", "false");
		run();
		assertEquals("2:CONNECTION_STATUS=true", state(1, 951));
		assertEquals("1:CONNECTION_STATUS=false", state(1, 952));
		assertSent("分钟内连接中断的网关：网关乙");
		assertEquals("1", ConfigHelper.getValueByArgs("802", "GatewayStateRule", "alertedtimes"));
	}

	@Test
	public void reportRuleAlertsTheGatewaysPastTheFailureRateAndVolume() throws Exception {
		kpi(953, "报告甲", "RPT_COUNT", "150");
		// Gateway 953 fails 60 of 150, which is 0.4 or 40%, above 20%, and its volume of 150 is
		// over 100, so it alerts; 954 fails 3 of 150, which is 0.02, and stays normal.
		kpi(953, "报告甲", "RPT_FAIL_COUNT", "60");
		kpi(954, "报告乙", "RPT_COUNT", "150");
		kpi(954, "报告乙", "RPT_FAIL_COUNT", "3");
		run();
		assertEquals("1:RPT_FAIL_COUNT=60", state(3, 953));
		assertEquals("0.4", db.queryForObject("select VC2VALUE from TL_ALERT_LOG_DATA where NUMGWID = 953 and VC2KEY = 'RPT_ERROR_PCT'", String.class));
		assertEquals(2, (int) db.queryForObject("select NUMSTATE from TL_ALERT_LOG where NUMTYPEID = 3 and NUMGWID = 954", Integer.class));
		assertSent("状态报告失败率超过20%且发送量超过100的网关：报告甲");
	}

	@Test
	public void responseRuleAlertsTheGatewaysPastTheFailureRateAndVolume() throws Exception {
		kpi(955, "应答甲", "RESPONSE_COUNT", "100");
		// The two counts for 955 add up to 200, so 50 errors give 0.25; 956 fails 50 of 50, but
		// its volume of 50 is not over 100, so it stays normal.
		kpi(955, "应答甲", "RESPONSE_COUNT", "100");
		kpi(955, "应答甲", "RESPONSE_ERROR", "50");
		kpi(956, "应答乙", "RESPONSE_COUNT", "50");
		kpi(956, "应答乙", "RESPONSE_ERROR", "50");
		run();
		assertEquals("0.25", db.queryForObject("select VC2VALUE from TL_ALERT_LOG_DATA where NUMGWID = 955 and VC2KEY = 'RESPONSE_ERROR_PCT'", String.class));
		assertEquals("200", db.queryForObject("select VC2VALUE from TL_ALERT_LOG_DATA where NUMGWID = 955 and VC2KEY = 'RESPONSE_COUNT' and NUMALERTTYPEID = 2", String.class));
		assertEquals(1, (int) db.queryForObject("select NUMSTATE from TL_ALERT_LOG where NUMTYPEID = 2 and NUMGWID = 955", Integer.class));
		assertEquals(2, (int) db.queryForObject("select NUMSTATE from TL_ALERT_LOG where NUMTYPEID = 2 and NUMGWID = 956", Integer.class));
		assertSent("Response失败率超过20%且发送量超过100的网关：应答甲");
	}

	@Test
	public void sendTimelagRuleAlertsTheGatewaysPastTheDelay() throws Exception {
		kpi(957, "延时甲", "SMS_DELAY", "95.5");
		kpi(958, "延时乙", "SMS_DELAY", "3");
		run();
		assertEquals("1:SMS_DELAY=95.5", state(4, 957));
		assertEquals("2:SMS_DELAY=3.0", state(4, 958));
		assertSent("发送延时超过1小时的网关：延时甲");
	}

	@Test
	public void nothingIsSentWhenAllIsNormalOrTheSendingRuleForbidsIt() throws Exception {
		kpi(959, "正常", "CONNECTION_STATUS", "true");
		kpi(959, "正常", "SMS_DELAY", "1");
		// Raised counts are reset to 0 by an all-normal run, as the next assertions show.
		ConfigHelper.setValueByArgs("802", "GatewayStateRule", "alertedtimes", "2");
		ConfigHelper.setValueByArgs("802", "SendTimelagRule", "alertedtimes", "2");
		int sent = count("select count(*) from TL_ALERT_SEND_LOG");
		run();
		assertEquals("0", ConfigHelper.getValueByArgs("802", "GatewayStateRule", "alertedtimes"));
		assertEquals("0", ConfigHelper.getValueByArgs("802", "SendTimelagRule", "alertedtimes"));
		kpi(959, "正常", "CONNECTION_STATUS", "false");
		// With alertedtimes 3, the disconnection is still logged as state 1, but the final count
		// shows that nothing was sent.
		ConfigHelper.setValueByArgs("802", "GatewayStateRule", "alertedtimes", "3");
		run();
		assertEquals("1:CONNECTION_STATUS=false", state(1, 959));
		ConfigHelper.setValueByArgs("802", "GatewayStateRule", "alertedtimes", "0");
		// An interval of 10 together with a last alert time of now also holds the next alert back.
		ConfigHelper.setValueByArgs("802", "GatewayStateRule", "interval", "10");
		ConfigHelper.setValueByArgs("802", "GatewayStateRule", "lastalerttime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
		run();
		// Neither run sent anything: the send log keeps its starting count and the mailbox is
		// empty.
		assertEquals(sent, count("select count(*) from TL_ALERT_SEND_LOG"));
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void settingsChangedThroughTlAlertLogSevTakeEffectAtTheNextRunAndAfterARestart() throws Exception {
		String message = ConfigHelper.getValueByArgs("802", "GatewayStateRule", "message");
		run();
		login();
		// Through the service, the message becomes {2} 已断开 and the mode becomes SMS only; the
		// check below shows {2} filled with the gateway name.
		String reply = call(new com.altaza.systemapp.blf.alert.TlAlertLogSev(), "flag", "updategwalert",
				"GatewayStateRule_message", "{2} 已断开", "GatewayStateRule_mode", "1");
		assertEquals("{\"success\":true,\"info\":\"操作成功\"}", reply);
		kpi(960, "网关丙", "CONNECTION_STATUS", "false");
		java.lang.reflect.Field loaded = ConfigHelper.class.getDeclaredField("settings");
		loaded.setAccessible(true);
		loaded.set(null, null); // as at a restart: settings.properties, then the values kept
		// There is no reLoad here, so the changed message and mode must come from the settings
		// read again.
		alertTask.run();
		// Send type 1 is SMS, the only channel left in the mode, which is why no mail arrives.
		assertEquals(1, count("select count(*) from TL_ALERT_SEND_LOG where VC2CONTENT = '网关丙 已断开' and NUMSENDTYPE = 1"));
		assertEquals(0, mail.getReceivedMessages().length);
		ConfigHelper.setValueByArgs("802", "GatewayStateRule", "message", message);
	}
}
