/*
 * Replaces the missing framework's scheduler (a plain stand-in): when the web application starts it
 * runs every BaseTask bean of the Spring context each "period" seconds, the setting
 * "<functionId>..period" (no period, or 0: the task does not run).
 */
package com.altaza.framework.base;

import com.altaza.common.common.util.AppContextHelp;
import com.altaza.common.common.util.ConfigHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaskScheduler implements ServletContextListener {
	private static final Logger LOG = LoggerFactory.getLogger(TaskScheduler.class);
	private ScheduledExecutorService executor;

	@Override
	public void contextInitialized(ServletContextEvent event) {
		executor = Executors.newSingleThreadScheduledExecutor();
		for (BaseTask task : AppContextHelp.getContext().getBeansOfType(BaseTask.class).values()) {
			String period = ConfigHelper.getValueByArgs(String.valueOf(task.getFunctionId()), "", "period");
			if (period != null && Long.parseLong(period.trim()) > 0) {
				executor.scheduleWithFixedDelay(() -> {
					try {
						task.run();
					} catch (Exception e) {
						LOG.error("task " + task.getFunctionId() + " failed", e);
					}
				}, 0, Long.parseLong(period.trim()), TimeUnit.SECONDS);
			}
		}
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		executor.shutdownNow();
	}
}
