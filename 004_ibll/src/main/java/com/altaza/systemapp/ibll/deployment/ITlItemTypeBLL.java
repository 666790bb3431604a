package com.altaza.systemapp.ibll.deployment;

import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.common.IBaseBLL;

import java.util.List;

/**
 * @Title：分组配置 公用BLL接口
 */
public interface ITlItemTypeBLL extends IBaseBLL {
    /*-----------------------------------------------------------------------------------
     * 以下涉及数据字典的业务由框架提供支持,若需差异的查询可参考一下例子...
     * -----------------------------------------------------------------------------------*/

    /**
     * 按键值查询
     * 
     * @param args
     *            args[0]: 条件
     * @return
     */
    public List<?> queryByName(Object... args) throws Exception;


	/**
	 * Paged query of limit rows from row start; args carry the statement ID and conditions.
	 */
	public Page queryByTime(Long start, Long limit, Object... args) throws Exception;

    /**
     * 按名称执行SQL操作
     * 
     * @param args
     *            args[0]: 语句ID, args[1] ...后为参数
     * @return
     */
    public int executeUpdateByName(Object... args) throws Exception;
}
