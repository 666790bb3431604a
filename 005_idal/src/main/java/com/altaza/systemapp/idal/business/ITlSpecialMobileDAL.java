package com.altaza.systemapp.idal.business;

import com.altaza.common.base.IBaseDAL;
import com.altaza.common.common.model.Page;

import java.util.List;

/**
 * DAO for special mobile numbers; vc2type "0" marks the blacklist and "1" the whitelist.
 */
public interface ITlSpecialMobileDAL extends IBaseDAL {

	/**
	 * 检查VC2Mobile 的手机号码是否已经存在
	 * @param vc2mobile 手机
	 * @param vc2type 黑、白标志0黑，1白
	 * @return
	 * @throws Exception
	 */
	public List<?> queryByVC2Mobile(String vc2mobile, String vc2type) throws Exception;

	/**
	 * 根据条件查询特殊号码
	 * @param pageSize
	 * @param pageStart
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public Page query(int pageSize, int pageStart, Object... args) throws Exception;
	
	/**
	 * 查询出所有的特殊号码的记录，返回List<Map<String,String>>
	 * @return
	 */
	public List<?> queryAllSpecialMobile();

	/**
	 * 根据id删除记录
	 * @param id主键
	 * @return
	 * @throws Exception
	 */
	public boolean delete(String id) throws Exception;

	/**
	 * 根据id字符数组删除记录
	 * @param ids 主键数组
	 * @return
	 * @throws Exception
	 */
	public boolean batchDelete(String[] ids) throws Exception;
	
	/**
	 * 查询重复的特殊号码记录
	 * @param mobile 手机号
	 * @param type  类型数组
	 * @return
	 * @throws Exception
	 */
	public List<?> queryRepeatRecords(String mobile,String[] type) throws Exception;

}
