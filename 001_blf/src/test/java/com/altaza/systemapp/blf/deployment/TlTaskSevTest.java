/*
 * Exercises TlTaskSev, which keeps tasks in TL_TASK and their settings in TL_TASK_OPT and
 * TL_TASK_OPT_ITEM, checking the replies and rows after each flag. The node helper inserts a task
 * and finds its key under program 1, so later calls have a task to attach items and links to. Many
 * taskid values use a colon-separated form such as 1:7, 1:7:name or 1::name:desc. The tests show
 * which part selects the program, which selects an existing or new task, and which renames it. All
 * checks run against seeded rows of the shared database.
 */
package com.altaza.systemapp.blf.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altaza.systemapp.blf.SevTest;

import org.junit.Test;

public class TlTaskSevTest extends SevTest {
	/**
	 * Reply for a successful change. Here info carries 1, whereas insertnode answers an empty
	 * info.
	 */
	private static final String OK = "{\"success\":true,\"info\":\"1\"}";
	private final TlTaskSev sev = new TlTaskSev();

	/**
	 * Inserts a node and reads back its NUMTASKID. The lookup filters on NUMPROGRAMID 1, so it
	 * only finds the row if insertnode attaches new nodes to that program.
	 */
	private int node(String name) throws Exception {
		assertEquals("{\"success\":true,\"info\":\"\"}", call(sev, "flag", "insertnode", "vc2taskname", name, "vc2taskdesc", "测试"));
		return db.queryForObject("select NUMTASKID from TL_TASK where VC2TASKNAME = ? and NUMPROGRAMID = 1", Integer.class, name);
	}

	@Test
	public void nodesAreInsertedUpdatedAndDeleted() throws Exception {
		login();
		int id = node("节点甲");
		assertEquals(OK, call(sev, "flag", "updatenode", "numtaskid", "" + id, "vc2taskname", "节点乙", "vc2taskdesc", "改"));
		assertEquals("节点乙", db.queryForObject("select VC2TASKNAME from TL_TASK where NUMTASKID = ?", String.class, id));
		assertEquals(OK, call(sev, "flag", "delete", "ids", "" + id));
		assertEquals(0, count("select count(*) from TL_TASK where NUMTASKID = ?", id));
	}

	@Test
	public void insertnodeFailsWithoutANodeProgram() throws Exception {
		login();
		// Moving every program of type 3 to type 33 leaves insertnode with no program to use. The
		// finally block moves them back so later tests still find it.
		db.update("update TL_PROGRAM set NUMTYPEID = 33 where NUMTYPEID = 3");
		try {
			assertEquals("{\"success\":false,\"info\":\"未查到网元的programid\"}",
					call(sev, "flag", "insertnode", "vc2taskname", "无程序", "vc2taskdesc", ""));
		} finally {
			db.update("update TL_PROGRAM set NUMTYPEID = 3 where NUMTYPEID = 33");
		}
	}

	@Test
	public void selectbykeyAddsEachNodesModuleId() throws Exception {
		login();
		String page = call(sev, "flag", "selectbykey", "vc2taskname", "节点22", "start", "0", "limit", "10");
		// The seeded node 节点22, task 1, is expected to come back with MODULEID 22 added to its
		// row.
		assertTrue(page, page.startsWith("{\"totalCount\":1,") && page.contains("\"MODULEID\":\"22\"") && page.contains("\"NUMTASKID\":\"1\""));
	}

	@Test
	public void gettaskitemAnswersAProgramsOrATasksItems() throws Exception {
		login();
		int id = node("节点丙");
		// Each nodeitems value is a KEY:VALUE pair. The two pairs give the new node items for
		// gettaskitem to return.
		call(sev, "flag", "updatetaskitem", "taskid", "" + id, "nodeitems", "NODEIP:10.0.0.1", "nodeitems", "NODEPORT:9100");
		// A taskid of 1: with nothing after the colon answers the items of program 1, here two
		// seeded rows including 127.0.0.1. The form 1:id answers the task's own items instead.
		String program = call(sev, "flag", "gettaskitem", "taskid", "1:");
		assertTrue(program, program.startsWith("{\"totalCount\":2,") && program.contains("\"VC2VALUE\":\"127.0.0.1\""));
		String task = call(sev, "flag", "gettaskitem", "taskid", "1:" + id);
		assertTrue(task, task.contains("\"VC2VALUE\":\"10.0.0.1\"") && task.contains("\"VC2VALUE\":\"9100\""));
		// A bare task id gives the same reply as the program:task form.
		assertEquals(task, call(sev, "flag", "gettaskitem", "taskid", "" + id));
	}

	@Test
	public void gettasklistAnswersProgramsOrTheTasksATaskRuns() throws Exception {
		login();
		// With programtype 0 and a taskid such as 4:, only programs are listed, so 告警 is absent.
		// For 1:1, the modules that node 1 runs come back ticked, with PROGRAMID in program:task
		// form such as 4:3.
		String programs = call(sev, "flag", "gettasklist", "taskid", "4:", "programtype", "0");
		assertTrue(programs, programs.contains("\"TASKNAME\":\"CMPP网关\"") && !programs.contains("\"TASKNAME\":\"告警\""));
		String modules = call(sev, "flag", "gettasklist", "taskid", "1:1", "programtype", "0");
		assertTrue(modules, modules.contains("\"isChecked\":true") && modules.contains("\"PROGRAMID\":\"4:3\""));
		// With a bare taskid, programtype picks which programs are listed. Type 62 lists 2:2
		// ticked, and type 22 lists 1:1 unticked.
		String gateways = call(sev, "flag", "gettasklist", "taskid", "1", "programtype", "62");
		assertTrue(gateways, gateways.contains("\"PROGRAMID\":\"2:2\"") && gateways.contains("\"isChecked\":true"));
		String nodes = call(sev, "flag", "gettasklist", "taskid", "1", "programtype", "22");
		assertTrue(nodes, nodes.contains("\"isChecked\":false,\"PROGRAMID\":\"1:1\"") && nodes.contains("\"TASKID\":\"1\""));
	}

	@Test
	public void updatetaskitemReplacesATasksItems() throws Exception {
		login();
		int id = node("节点丁");
		assertEquals(OK, call(sev, "flag", "updatetaskitem", "taskid", "" + id, "nodeitems", "NODEIP:10.0.0.2"));
		assertEquals(OK, call(sev, "flag", "updatetaskitem", "taskid", "" + id, "nodeitems", "NODEPORT:9200"));
		// The second call sent only NODEPORT. The single remaining item shows that each
		// updatetaskitem replaces the task's items rather than adding to them.
		assertEquals(1, count("select count(*) from TL_TASK_OPT o join TL_TASK_OPT_ITEM i on i.NUMOPTID = o.NUMOPTID where o.NUMTASKID = ?", id));
	}

	@Test
	public void updatetasklistSavesTheItemsAndTheTasksANodeRunsAndRenamesIt() throws Exception {
		login();
		int id = node("节点戊");
		// programid 3 without a colon creates a new task under program 3, while 2:2 links an
		// existing task. Each link is stored as a MODULE_LIST item, hence two.
		assertEquals(OK, call(sev, "flag", "updatetasklist", "taskid", "" + id, "NODEIP", "10.0.0.5", "NODEPORT", "9500",
				"programid", "3", "programid", "2:2"));
		String links = "select count(*) from TL_TASK_OPT o join TL_TASK_OPT_ITEM i on i.NUMOPTID = o.NUMOPTID where o.NUMTASKID = ? and i.VC2KEY = 'MODULE_LIST'";
		assertEquals(2, count(links, id));
		// The task created for the bare programid 3 is the newest one named 分发 under program 3.
		int created = db.queryForObject("select max(NUMTASKID) from TL_TASK where NUMPROGRAMID = 3 and VC2TASKNAME = '分发'", Integer.class);
		// Resending with only 3:created replaces both links with this one, so one MODULE_LIST item
		// remains. The node items are saved again with port 9500.
		assertEquals(OK, call(sev, "flag", "updatetasklist", "taskid", "1:" + id, "NODEIP", "10.0.0.5", "NODEPORT", "9500",
				"programid", "3:" + created));
		assertEquals(1, count(links, id));
		assertTrue(call(sev, "flag", "gettaskitem", "taskid", "" + id).contains("\"VC2VALUE\":\"9500\""));
		// A third part after the task id renames the node to 节点己. Its description 测试 is kept and
		// its items are replaced.
		assertEquals(OK, call(sev, "flag", "updatetasklist", "taskid", "1:" + id + ":节点己", "NODEIP", "10.0.0.6", "NODEPORT", "9600"));
		String page = call(sev, "flag", "selectbykey", "vc2taskname", "节点己", "start", "0", "limit", "10");
		assertTrue(page, page.startsWith("{\"totalCount\":1,") && page.contains("\"VC2TASKDESC\":\"测试\""));
		assertTrue(call(sev, "flag", "gettaskitem", "taskid", "" + id).contains("\"VC2VALUE\":\"9600\""));
		// An empty task id between the colons creates a new node, named and described by the last
		// two parts.
		assertEquals(OK, call(sev, "flag", "updatetasklist", "taskid", "1::节点庚:新建", "NODEIP", "10.0.0.7", "NODEPORT", "9700"));
		assertEquals(1, count("select NUMPROGRAMID from TL_TASK where VC2TASKNAME = '节点庚' and VC2TASKDESC = '新建'"));
		// 3::新分发 creates a new task named 新分发 under program 3. The next check expects that task's
		// program, 3, where an item value equals its id.
		assertEquals(OK, call(sev, "flag", "updatetasklist", "taskid", "" + id, "NODEIP", "10.0.0.6", "NODEPORT", "9600", "programid", "3::新分发"));
		assertEquals(3, count("select t.NUMPROGRAMID from TL_TASK t join TL_TASK_OPT_ITEM i on i.VC2VALUE = '' || t.NUMTASKID where t.VC2TASKNAME = '新分发'"));
	}

	@Test
	public void withoutALoginNothingIsChanged() throws Exception {
		assertEquals("{\"success\":false,\"info\":\"对不起，您没有登录！\"}", call(sev, "flag", "insertnode", "vc2taskname", "未登录", "vc2taskdesc", ""));
		assertEquals(0, count("select count(*) from TL_TASK where VC2TASKNAME = '未登录'"));
	}
}
