/*
 * Builds XML that describes network units and their module trees. For one unit, getTaskForXml
 * first renders the sys_config.ftl FreeMarker template from a model filled by
 * accordingTemplateCreateString and recursionResolve. Only when that returns null does it assemble
 * the document by hand, with genList2XML and the recursive list method. getNodeForXml puts every
 * id from queryNetUnitIds into one <nodes> element behind an XML header. All data comes through
 * the ITlTaskDAL set in initalize, so initalize has to run first; failures are logged and turned
 * into null results instead of being thrown.
 */
package com.altaza.systemapp.bll.deployment;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.deployment.ITlDeploymentBLL;
import com.altaza.systemapp.idal.deployment.ITlTaskDAL;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 同步软件XML配置文件
 * </p>
 */
public class NetworkSynchXmlBLL extends BaseBLL implements ITlDeploymentBLL
{
    /**
     * 日志对象
     */
    static final Logger logger = LoggerFactory.getLogger(NetworkSynchXmlBLL.class);
    private ITlTaskDAL iTlTaskDAL;
    /**
     * FTL模板路径
     */
    private final String TEMPLATE_PATH = "/web/templates";
    /**
     * 系统参数模板文件名
     */
    private final String SYSTEM_TEMPLATE = "sys_config.ftl";
    /**
     * 编码
     */
    private static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * XML头
     */
    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"" + DEFAULT_ENCODING + "\" ?>";
    /**
     * 节点开始
     */
    private static final String NODE_START = "<node>";
    /**
     * 节点结束
     */
    private static final String NODE_END = "</node>";
    /**
     * 节点集合开始
     */
    private static final String NODES_START = "<nodes>";
    /**
     * 节点集合结束
     */
    private static final String NODES_END = "</nodes>";
    /**
     * 通用模块类型
     */
    private static final int COMMON_TYPE = 2;
    /**
     * These wrapper names are used only by the hand-built path, each paired with the type code
     * above it: type 2 rows go inside <commonModuleList>, type 3 inside <moduleList>, type 4
     * inside <functionModuleList> and type 5 inside <taskListSchedule>.
     */
    private static final String COMMON_NAME = "commonModuleList";
    /**
     * 通信模块类型
     */
    private static final int COMMUNICATE_TYPE = 3;
    private static final String COMMUNICATE_NAME = "moduleList";
    /**
     * 功能模块类型
     */
    private static final int FUNCTION_TYPE = 4;
    private static final String FUNCTION_NAME = "functionModuleList";
    /**
     * 任务管理类型
     */
    private static final int TASK_TYPE = 5;
    private static final String TASK_NAME = "taskListSchedule";
    /*
     * (non-Javadoc)
     * 
     * @see com.altaza.common.base.BaseBLL#initalize()
     */
    @Override
    public void initalize()
    {
        iTlTaskDAL = (ITlTaskDAL) ctx.getBean("TlTaskDAO");
        mainDAL = iTlTaskDAL;
    }

    /**
     * @代码说明：使用模板生成XML字符串
     * @param unitId
     *        节点id
     * @return xml字符串，失败时为null
     * @throws IOException
     */
    private String accordingTemplateCreateString(int unitId) throws IOException
    {
        try
        {
            StringWriter swriter = new StringWriter();
            // A new Configuration and template lookup are made on every call, so nothing is cached
            // between units.
            Configuration cfg = new Configuration();
            cfg.setEncoding(Locale.getDefault(), DEFAULT_ENCODING);
            // With class-based loading the leading slash resolves from the classpath root, so
            // sys_config.ftl has to be packaged under web/templates there.
            cfg.setClassForTemplateLoading(this.getClass(), TEMPLATE_PATH);
            Template temp = cfg.getTemplate(SYSTEM_TEMPLATE);
            // Model keys: "ids" holds the unit id as text, "list" the unit's own items, then one
            // list per module type, plus "items" and "taskList" as written by recursionResolve.
            Map<String, Object> root = new HashMap<String, Object>();
            // 给ftl文件的node节点添加属性id
            root.put("ids", String.valueOf(unitId));
            // 取node的属性的集合
            List<?> list = iTlTaskDAL.queryTaskItem(unitId);
            root.put("list", list);

            // 取通用模块的集合信息
            List<?> commonModulesList = iTlTaskDAL.querySelectedTaskList(unitId, COMMON_TYPE);
            // The template path queries through querySelectedTaskList, whereas the hand-built path
            // in getTaskForXml uses queryTaskList for the same type codes.
            root.put("commonModulesList", commonModulesList);
            if (commonModulesList.size() > 0)
            {
                // Each recursionResolve call overwrites the root's "items" and "taskList" keys.
                // Once all four calls are done, those keys hold only the lookups for the last row
                // of the last non-empty module list.
                recursionResolve(commonModulesList, COMMON_TYPE, root);
            }

            // 取通信模块的集合信息
            List<?> communicateModulesList = iTlTaskDAL.querySelectedTaskList(unitId, COMMUNICATE_TYPE);
            root.put("communicateModulesList", communicateModulesList);
            if (communicateModulesList.size() > 0)
            {
                recursionResolve(communicateModulesList, COMMUNICATE_TYPE, root);
            }

            // 取功能模块的信息集合
            List<?> functionModulesList = iTlTaskDAL.querySelectedTaskList(unitId, FUNCTION_TYPE);
            root.put("functionModulesList", functionModulesList);
            if (functionModulesList.size() > 0)
            {
                recursionResolve(functionModulesList, FUNCTION_TYPE, root);
            }

            // 取任务管理模块的信息 集合
            List<?> taskModulesList = iTlTaskDAL.querySelectedTaskList(unitId, TASK_TYPE);
            root.put("taskModulesList", taskModulesList);
            if (taskModulesList.size() > 0)
            {
                recursionResolve(taskModulesList, TASK_TYPE, root);
            }

            temp.process(root, swriter);
            logger.info(swriter.toString());
            return swriter.toString();
        }
        catch (Exception ex)
        {
            // Any failure ends here and yields null, whether it is a missing template, a DAL error
            // or a template error; getTaskForXml and getNodeForXml take that null as the signal to
            // build the XML by hand.
            logger.error(ex.toString(), ex);
            return null;
        }
    }

    /**
     * @代码说明：进行递归解析
     * @param list
     * @param type
     *        2：通用模块，3： 通信模块，4：功能模块，5：任务管理
     * @param root
     */
    private void recursionResolve(List<?> list, int type, Map<String, Object> root)
    {
        // Despite its name, this method never calls itself: for each row it looks up one level of
        // items and child rows and stores them in root. An exception, for example from parseInt,
        // is logged and skips the remaining rows without failing the render.
        try
        {
            for (Iterator<?> iterator = list.iterator(); iterator.hasNext();)
            {
                List<?> taskList;
                List<?> items;
                Map map = (Map) iterator.next();

                // 查找的program id的属性
                String taskIdStr = String.valueOf(map.get("PROGRAMID"));
                // 递归解析属性和模块节点
                if (taskIdStr.indexOf(":") > 0)
                {
                    // "12:" splits to ["12"] because split drops trailing empty strings, so
                    // program 12's items and children are read. "12:34" reads task 34's items and
                    // its type-6 children. A value with no colon is itself a task id queried with
                    // the caller's type. ":5" has index 0, so it falls to the last branch and
                    // fails in parseInt, as does a missing PROGRAMID, which String.valueOf turns
                    // into "null".
                    if (1 == taskIdStr.split(":").length)
                    {
                        int programId = Integer.parseInt(taskIdStr.split(":")[0]);
                        items = iTlTaskDAL.queryProgramItem(programId);
                        taskList = iTlTaskDAL.queryProgramList(programId);
                    }
                    else
                    {
                        int taskId = Integer.parseInt(taskIdStr.split(":")[1]);
                        items = iTlTaskDAL.queryTaskItem(taskId);
                        taskList = iTlTaskDAL.querySelectedTaskList(taskId, 6);
                    }
                }
                else
                {
                    items = iTlTaskDAL.queryTaskItem(Integer.parseInt(taskIdStr));
                    // 递归解析子模块
                    taskList = iTlTaskDAL.querySelectedTaskList(Integer.parseInt(taskIdStr), type);
                }
                root.put("items", items);
                root.put("taskList", taskList);
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Only a null from the template path leads to the hand-built XML; an empty rendering is
     * returned as it is.
     */
    @Override
    public String getTaskForXml(int unitId) throws Exception
    {
        try
        {
            String result = accordingTemplateCreateString(unitId);
            if (result != null)
            {
                return result;
            }
        }
        catch (Exception exx)
        {
            logger.error(exx.toString(), exx);
        }

        // 如果使用模板生成xml字符串失败,使用程序方式生成xml字符串
        try
        {
            // Hand-built form, e.g. for unit 3 with item port=8080 and common modules:
            // <node><id>3</id><port>8080</port><commonModuleList>...</commonModuleList></node>. It
            // carries no XML header, so getNodeForXml can concatenate several units under <nodes>.
            StringBuffer buffer = new StringBuffer();
            buffer.append(NODE_START);

            // 添加节点ID
            buffer.append("<id>" + unitId + "</id>");

            // 取node的属性的集合
            List<?> list = iTlTaskDAL.queryTaskItem(unitId);
            for (Iterator<?> iterator = list.iterator(); iterator.hasNext();)
            {
                Map map = (Map) iterator.next();
                String key = String.valueOf(map.get("VC2KEY"));
                // Missing values are written as the text "null", and keys and values are not
                // escaped.
                String value = String.valueOf(map.get("ITEMVALUE"));
                buffer.append("<" + key + ">" + value + "</" + key + ">");
            }

            // 取通用模块的集合信息
            List<?> commonModulesList = iTlTaskDAL.queryTaskList(unitId, COMMON_TYPE);
            if (commonModulesList.size() > 0)
            {// 非空判断
                // genList2XML returns null on failure, and StringBuffer.append writes a null
                // String as the text "null".
                String commonString = genList2XML(COMMON_NAME, commonModulesList, COMMON_TYPE);
                buffer.append(commonString);
            }

            // 取通信模块的集合信息
            List<?> communicateModulesList = iTlTaskDAL.queryTaskList(unitId, COMMUNICATE_TYPE);
            if (communicateModulesList.size() > 0)
            {// 非空判断
                String communicateString = genList2XML(COMMUNICATE_NAME, communicateModulesList, COMMUNICATE_TYPE);
                buffer.append(communicateString);
            }

            // 取功能模块的信息集合
            List<?> functionModulesList = iTlTaskDAL.queryTaskList(unitId, FUNCTION_TYPE);
            if (functionModulesList.size() > 0)
            {// 非空判断
                String functionString = genList2XML(FUNCTION_NAME, functionModulesList, FUNCTION_TYPE);
                buffer.append(functionString);
            }

            // 取任务管理模块的信息 集合
            List<?> taskModulesList = iTlTaskDAL.queryTaskList(unitId, TASK_TYPE);
            if (taskModulesList.size() > 0)
            {// 非空判断
                String taskString = genList2XML(TASK_NAME, taskModulesList, TASK_TYPE);
                buffer.append(taskString);
            }
            buffer.append(NODE_END);
            return buffer.toString();
        }
        catch (Exception ex)
        {
            // A failure here, such as a DAL error, returns null, and getNodeForXml then leaves the
            // unit out.
            logger.error(ex.toString(), ex);
            return null;
        }
    }

    @Override
    public String getNodeForXml()
    {
        List<String> unitIds = null;
        StringBuffer buf = new StringBuffer();
        // If the first pass throws, buf and its partial output are dropped and the second pass
        // starts a new buffer, so no unit is written twice.
        buf.append(HEAD);
        buf.append(NODES_START);
        // 使用生成的模板成xml字符串
        try
        {
            unitIds = iTlTaskDAL.queryNetUnitIds();
            for (String unitId : unitIds)
            {
                // A unit whose template output is null is built by hand instead. The hand-built
                // pass below runs only when an exception escapes, for example from queryNetUnitIds
                // or parseInt.
                String result = accordingTemplateCreateString(Integer.parseInt(unitId));
                if (result == null)
                {
                    // The String overload parses the id again and calls getTaskForXml(int), which
                    // retries the template before building by hand. A unit whose template fails is
                    // therefore attempted from the template twice.
                    result = this.getTaskForXml(unitId);
                }
                if (result != null)
                {
                    buf.append(result);
                }
            }
            buf.append(NODES_END);
            return buf.toString();
        }
        catch (Exception e1)
        {
            logger.error(e1.toString(), e1);
        }

        // 如果使用模板生成xml字符串失败,使用程序方式生成xml字符串
        try
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append(HEAD);
            buffer.append(NODES_START);

            // 取所有网元的id集合
            unitIds = iTlTaskDAL.queryNetUnitIds();
            // With no ids, the first pass has already returned an empty <nodes> element. This else
            // branch is reached only if the first pass threw and the repeated query then came back
            // empty; the header and the empty element are still returned.
            if (unitIds.size() > 0)
            {
                // 取所有节点信息
                for (String unitId : unitIds)
                {
                    String unitString = this.getTaskForXml(unitId);
                    if (unitString != null)
                    {
                        buffer.append(unitString);
                    }
                }
            }
            else
            {
                logger.error("检查库中是否有网元初始化数据");
            }
            buffer.append(NODES_END);
            return buffer.toString();
        }
        catch (Exception e)
        {
            // Reached only when queryNetUnitIds fails here too, since the per-unit calls catch
            // their own errors.
            logger.error(e.toString(), e);
            return null;
        }
    }
    
    /**
     * Wraps the rows rendered by list in <taskName>...</taskName>. Any exception from list, such
     * as a DAL error or a bad PROGRAMID, is logged, and null is returned instead of partial XML.
     */
    private String genList2XML(String taskName,List<?> modulesList, int programType) throws Exception
    {
        try
        {
            StringBuilder buffer = new StringBuilder();
            buffer.append("<" + taskName + ">");
            String content = list(modulesList, programType);
            buffer.append(content);
            buffer.append("</" + taskName + ">");
            return buffer.toString();
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
            return null;
        }
    }

    /**
     * Per row it writes <function><id>TASKID</id><name>TASKNAME</name><bean>...</bean>, an
     * optional <config> block, then </function>. Only after that closing tag does it render the
     * row's children by recursion, so children follow their parent as siblings instead of nesting
     * inside it. The recursion stops only at rows whose child list is empty.
     */
    private String list(List<?> modulesList, int programType) throws Exception
    {
        StringBuilder buffer = new StringBuilder();
        List<?> taskList;
        List<?> items;
        for (Iterator<?> iterator = modulesList.iterator(); iterator.hasNext();)
        {
            Map map = (Map) iterator.next();
            // 任务id（自定义）
            buffer.append("<function>");
            buffer.append("<id>");
            String id = String.valueOf(map.get("TASKID"));
            buffer.append(id);
            buffer.append("</id>");
            // 任务名称
            buffer.append("<name>");
            String name = String.valueOf(map.get("TASKNAME"));
            buffer.append(name);
            buffer.append("</name>");
            // 任务包名
            String bean = String.valueOf(map.get(""));
            buffer.append("<bean>" + bean + "</bean>");
            // 任务描述说明
            String desc = "";

            // 取属性信息集合
            String taskIdStr = String.valueOf(map.get("PROGRAMID"));
            // Items are chosen by the same PROGRAMID rules as in recursionResolve: "12:" reads
            // program 12's items, "12:34" task 34's and "7" task 7's.
            if (taskIdStr.indexOf(":") > 0)
            {
                if (1 == taskIdStr.split(":").length)
                {
                    int programId = Integer.parseInt(taskIdStr.split(":")[0]);
                    items = iTlTaskDAL.queryProgramItem(programId);
                }
                else
                {
                    int taskId = Integer.parseInt(taskIdStr.split(":")[1]);
                    items = iTlTaskDAL.queryTaskItem(taskId);
                }
            }
            else
            {
                items = iTlTaskDAL.queryTaskItem(Integer.parseInt(taskIdStr));
            }
            // The <config> block is written only when there are items. Its CDATA section carries a
            // second <function> element with the same id, name and bean and an empty desc, so that
            // markup is kept as text.
            if (items != null && items.size() > 0)
            {
                buffer.append("<config key=\"config\" desc=\"配置\">");
                buffer.append("<![CDATA[");
                buffer.append("<function id=\"" + id + "\" name=\"" + name
                        + "\" desc=\"" + desc + "\" bean=\"" + bean
                        + "\" >");
                for (Iterator<?> it = items.iterator(); it.hasNext();)
                {
                    Map m = (Map) it.next();
                    String value = String.valueOf(m.get("ITEMVALUE"));
                    // String.valueOf turns a missing ITEMVALUE into "null", and that text selects
                    // the VC2VALUE fallback; a missing VC2VALUE is in turn written as "null".
                    if (value.equals("null") || value == null)
                    {
                        value = String.valueOf(m.get("VC2VALUE"));
                    }
                    buffer.append("<item key=\"" + String.valueOf(m.get("VC2KEY"))
                            + "\" value=\"" + value + "\" desc=\""
                            + String.valueOf(m.get("VC2DESC")) + "\" />");
                }
                buffer.append("</function>");
                buffer.append("]]>");
                buffer.append("</config>");
            }
            // 递归解析子模块
            if (taskIdStr.indexOf(":") > 0)
            {
                // Children: "12:" reads queryProgramList(12), "12:34" reads queryTaskList(34, 6),
                // and a plain id reads queryTaskList(id, programType).
                if (1 == taskIdStr.split(":").length)
                {
                    int programId = Integer.parseInt(taskIdStr.split(":")[0]);
                    taskList = iTlTaskDAL.queryProgramList(programId);
                }
                else
                {
                    int taskId = Integer.parseInt(taskIdStr.split(":")[1]);
                    taskList = iTlTaskDAL.queryTaskList(taskId, 6);
                }
            }
            else
            {
                taskList = iTlTaskDAL.queryTaskList(Integer.parseInt(taskIdStr), programType);
            }
            buffer.append("</function>");
            // 递归子节点 及 属性项
            if (taskList.size() > 0)
            {
                // The recursion passes the caller's programType, not the 6 used above, so rows
                // below a "12:34" row are looked up with that type.
                buffer.append(list(taskList, programType));
            }
        }
        return buffer.toString();
    }
    
    /**
     * A non-numeric id is logged and gives null instead of an exception, so getNodeForXml skips
     * that unit.
     */
    private String getTaskForXml(String taskId)throws Exception
    {
        try
        {
            return this.getTaskForXml(Integer.parseInt(taskId));
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
            return null;
        }
    }
}
