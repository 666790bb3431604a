/*
 * Produces deployment XML for tasks. getTaskForXml renders config_system_task.ftl from a model
 * built by renderTemplate. If that throws or yields empty text, it builds a <function> document by
 * hand with listTask, which recurses through child tasks and, via listProgram, through programs.
 * getNodeForXml concatenates the per-node results for every NODEID the DAL returns. Data comes
 * only from the ITlDeploymentDAL bound in initalize, and errors are printed to standard error
 * rather than thrown.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.deployment.ITlDeploymentBLL;
import com.altaza.systemapp.idal.deployment.ITlDeploymentDAL;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TlDeploymentBLL extends BaseBLL implements ITlDeploymentBLL
{
    private ITlDeploymentDAL iTlDeploymentDAL;

    private final String TEMPLATE_PATH = "/web/templates";

    private final String SYSTEM_TEMPLATE = "config_system_task.ftl";

    private final String ENCODING = "UTF-8";

    @Override
    public void initalize()
    {
        iTlDeploymentDAL = (ITlDeploymentDAL) ctx.getBean("TlDeploymentDAO");
        mainDAL = iTlDeploymentDAL;
    }

    /**
     * An empty rendering counts as failure, just like an exception. The hand-built fallback always
     * returns a string. If listTask throws, its partial output is lost, and task 7 yields just the
     * header and <function id="7" name="default"></function>.
     */
    @Override
    public String getTaskForXml(int taskId)
    {
        String xmlfile = "";
        try
        {
            xmlfile = renderTemplate(taskId);
            if (!"".equals(xmlfile)) { return xmlfile; }
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
        // 模板生成失败时按程序方式拼接
        StringBuilder xmlFile = new StringBuilder(1024);
        xmlFile.append("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
        xmlFile.append("<function id=\"" + taskId + "\" name=\"default\">");
        try
        {
            xmlFile.append(listTask(taskId));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        xmlFile.append("</function>");
        System.out.println(xmlFile.toString());
        return xmlFile.toString();
    }

    /**
     * Model keys: "taskId" holds the id as text, "items" the task's own items and "tasks" its
     * child rows. Each row is given its own "items" list, so the maps from getTaskList are changed
     * in place.
     */
    private String renderTemplate(int taskId) throws Exception
    {
        Configuration cfg = new Configuration();
        cfg.setEncoding(Locale.getDefault(), ENCODING);
        cfg.setClassForTemplateLoading(this.getClass(), TEMPLATE_PATH);
        Template temp = cfg.getTemplate(SYSTEM_TEMPLATE);
        List<Map<String, Object>> items = iTlDeploymentDAL.getTaskItem(taskId);
        List<Map<String, Object>> tasks = iTlDeploymentDAL.getTaskList(taskId);
        for (Map<String, Object> task : tasks)
        {
            if (task.get("TASKID") != null)
            {
                List<Map<String, Object>> nitems = iTlDeploymentDAL.getTaskItem(Integer.parseInt(String.valueOf(task.get("TASKID"))));
                task.put("items", nitems);
            }
            else
            {
                // A row with no TASKID uses the part of PROGRAMID before the colon, so "12:" and
                // "12:34" both give 12.
                List<Map<String, Object>> nitems = iTlDeploymentDAL.getProgramItem(
                        Integer.parseInt(String.valueOf(task.get("PROGRAMID")).split(":")[0]));
                task.put("items", nitems);
            }
        }
        Map<String, Object> root = new HashMap<String, Object>();
        root.put("taskId", taskId + "");
        root.put("items", items);
        root.put("tasks", tasks);

        StringWriter swriter = new StringWriter();
        temp.process(root, swriter);
        System.out.println(swriter.toString());
        return swriter.toString();
    }

    /**
     * Writes the task's items as <item key value desc/>, then one <component id desc> per child
     * row, where id is PROGRAMID before the colon. The body recurses into the child task when
     * TASKID is set, and otherwise into the program via listProgram; recursion ends where
     * getTaskList returns no rows.
     */
    @SuppressWarnings("unchecked")
    private String listTask(int taskId) throws Exception
    {
        StringBuilder xmlFile = new StringBuilder(512);
        // 配置文件中的 item 节点，有配置
        List<Map<String, Object>> items = iTlDeploymentDAL.getTaskItem(taskId);
        for (Map<String, Object> item : items)
        {
            xmlFile.append("<item key=\"" + item.get("ITEMKEY") + "\" ");
            xmlFile.append("value=\"" + item.get("ITEMVALUE") + "\" ");
            xmlFile.append("desc=\"" + item.get("ITEMDESC") + "\" />");
        }
        // 配置文件中 "component" 节点，有配置
        List<Map<String, Object>> tasks = iTlDeploymentDAL.getTaskList(taskId);
        for (Map<String, Object> task : tasks)
        {
            xmlFile.append("<component id=\"" + String.valueOf(task.get("PROGRAMID")).split(":")[0] + "\"");
            xmlFile.append(" desc=\"" + task.get("TASKNAME") + "\"");
            xmlFile.append(">");

            if (task.get("TASKID") != null)
            {
                xmlFile.append(listTask(Integer.parseInt(String.valueOf(task.get("TASKID")))));
            }
            else
            {
                xmlFile.append(listProgram(Integer.parseInt(String.valueOf(task.get("PROGRAMID")).split(":")[0])));
            }
            xmlFile.append("</component>");
        }
        return xmlFile.toString();
    }

    /**
     * Works like listTask for a program, but every item's value attribute is written empty and
     * child components carry no desc.
     */
    private String listProgram(int programId) throws Exception
    {
        StringBuilder xmlFile = new StringBuilder(512);
        List<Map<String, Object>> items = iTlDeploymentDAL.getProgramItem(programId);
        for (Map<String, Object> item : items)
        {
            xmlFile.append("<item key=\"" + item.get("ITEMKEY") + "\" ");
            xmlFile.append("value=\"" + "" + "\" ");
            xmlFile.append("desc=\"" + item.get("ITEMDESC") + "\" />");
        }
        List<Map<String, Object>> programs = iTlDeploymentDAL.getProgramList(programId);
        for (Map<String, Object> program : programs)
        {
            xmlFile.append("<component id=\"" + String.valueOf(program.get("PROGRAMID")).split(":")[0] + "\">");

            // The id has already been written by this point; a missing PROGRAMID shows there as
            // "null" and leaves the component empty.
            if (program.get("PROGRAMID") != null)
            {
                // The part of PROGRAMID before the colon, as for the component id above.
                xmlFile.append(listProgram(Integer.parseInt(String.valueOf(program.get("PROGRAMID")).split(":")[0])));
            }
            xmlFile.append("</component>");
        }
        return xmlFile.toString();
    }

    /**
     * Concatenates getTaskForXml for each NODEID, each result with its own XML header and no
     * wrapping element. An exception, such as a non-numeric NODEID, is printed and ends the loop,
     * and whatever was built so far is returned.
     */
    @Override
    public String getNodeForXml()
    {
        StringBuilder xmlFile = new StringBuilder(512);
        try
        {
            List<?> nodes = iTlDeploymentDAL.getNodeForXml();
            for (Object obj : nodes)
            {
                Map<String, Object> node = (Map<String, Object>) obj;
                String nodeId = String.valueOf(node.get("NODEID"));
                xmlFile.append(getTaskForXml(Integer.parseInt(nodeId)));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return xmlFile.toString();
    }
}
