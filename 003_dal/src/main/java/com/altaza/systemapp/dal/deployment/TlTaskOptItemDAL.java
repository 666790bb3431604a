/*
 * Updates, deletes and reads deployment option items through three settable SimpleSQL statements,
 * each run by one method via the inherited BaseDAL helpers with its arguments bound by position.
 */
package com.altaza.systemapp.dal.deployment;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.deployment.ITlTaskOptItemDAL;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title: 部署管理模块，记录发送配置信息的DAL类
 */
public class TlTaskOptItemDAL extends BaseDAL implements ITlTaskOptItemDAL
{
	private static final long serialVersionUID = -5130819162523175070L;
	protected static final Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	/**
	 * Each statement stays null until its setter is called, and none has a getter, so only this
	 * class's own methods use them.
	 */
	private SimpleSQL deleteOptItem;
	private SimpleSQL updateOptItem;
	private SimpleSQL selectAlertAll;

	public void setDeleteOptItem(SimpleSQL deleteOptItem) {
		this.deleteOptItem = deleteOptItem;
	}
	
	public void setUpdateOptItem(SimpleSQL updateOptItem) {
		this.updateOptItem = updateOptItem;
	}
	
	public void setSelectAlertAll(SimpleSQL selectAlertAll) {
		this.selectAlertAll = selectAlertAll;
	}

	/**
	 * @Title: 根据optid，vc2Key删除一条数据
	 */
	public int deleteOptItem(int numoptId, String vc2Key) throws Exception{
		return executeUpdateByArgs(this.deleteOptItem, new Object[]{numoptId, vc2Key});
	}
	
	/**
	 * @Title: 根据optid，vc2Key修改vc2Value的内容，更新数据库中的值
	 */
	public int updateOptItem(int numoptId, String vc2Key, String vc2Value) throws Exception{
		// Bind order is numoptId, vc2Key, vc2Value, so the update statement's placeholders must
		// follow that order even though the new value comes last.
		return executeUpdateByArgs(this.updateOptItem, new Object[]{numoptId, vc2Key, vc2Value});
	}
	
	/**
	 * @Description: 查询阈值告警信息
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<?> selectAlertAll() throws Exception {
		return queryListByArgs(selectAlertAll, new Object[] {});
	}

}
