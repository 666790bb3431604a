/*
 * Starts the real TaskScheduler with this node set to 22 in a node list of 9 and 22, and with task
 * 801 given period 1. It then waits until CollectTask has logged its INIT KPI at least twice and
 * checks those rows once the scheduler is shut down.
 */
package com.altaza.systemapp.task.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.framework.base.TaskScheduler;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class CollectTaskTest {
	@Test
	public void theSchedulerRunsCollectTaskWhichSavesTheNodesKpis() throws Exception {
		ConfigHelper.setValueByArgs("node", "", "id", "22");
		ConfigHelper.setValueByArgs("node", "", "list", "9,22");
		ConfigHelper.setValueByArgs("801", "", "period", "1");
		JdbcTemplate db = new JdbcTemplate((DataSource) AppContextHelp.getBean("dataSource"));
		String saved = "select count(*) from TL_ALERT_KPI_LOG where VC2NAME = ? and VC2KEY = 'INIT' and NUMTASKID = ?";
		TaskScheduler scheduler = new TaskScheduler();
		scheduler.contextInitialized(null);
		try {
			// Checks every 100 ms, at most 100 times (about ten seconds); the assertion below
			// fails if two rows never appear.
			for (int i = 0; i < 100 && db.queryForObject(saved, Integer.class, "CollectTask", 801) < 2; i++) {
				Thread.sleep(100);
			}
		} finally {
			// In finally, so the scheduler is stopped even when polling throws.
			scheduler.contextDestroyed(null);
		}
		// collected twice, the node that cannot be reached skipped: CollectTask reports itself initialised
		assertTrue(db.queryForObject(saved, Integer.class, "CollectTask", 801) >= 2);
		assertEquals("true", db.queryForObject("select max(VC2VALUE) from TL_ALERT_KPI_LOG where VC2NAME = 'CollectTask'", String.class));
	}
}
