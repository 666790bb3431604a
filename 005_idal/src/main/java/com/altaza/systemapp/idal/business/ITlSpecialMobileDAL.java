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
	 * @param numsvcid 服务ID
	 * @param vc2mobile 手机号
	 * @return
	 * @throws Exception
	 */
	public List<?> queryByVC2Mobile(String numsvcid, String vc2mobile) throws Exception;

	/**
	 * 根据条件查询特殊号码
	 * @param start
	 * @param limit
	 * @param args
	 * @return
	 * @throws Exception
	 */
	public Page query(int start, int limit, Object... args) throws Exception;
	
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
	public boolean delete(String vc2mobile) throws Exception;

	/**
	 * 根据id字符数组删除记录
	 * @param vc2mobiles 手机号数组
	 * @return
	 * @throws Exception
	 */
	public boolean batchDelete(String[] vc2mobiles) throws Exception;
	
	/**
	 * 查询重复的特殊号码记录
	 * @param numsvcid 服务ID
	 * @param mobiles  手机号数组
	 * @return
	 * @throws Exception
	 */
	public List<?> queryRepeatRecords(String numsvcid,String[] mobiles) throws Exception;

}
