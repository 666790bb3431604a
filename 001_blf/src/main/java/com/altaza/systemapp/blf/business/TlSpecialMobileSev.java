/*
 * Handles special mobile numbers: main sends the "flag" input to query, insert or delete through
 * the special mobile BLL. main catches every exception from these actions and answers with a
 * failure that carries its message. An unknown flag is answered with a failure and logged as a
 * warning.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlSpecialMobileBLL;
import com.altaza.systemapp.model.business.TLSpecialMobile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <pre>
 * 描述：专用号码BLF层处理类
 * </pre>
 */

public class TlSpecialMobileSev extends BaseHttpServletByLogin {

	private static final long serialVersionUID = -6599905010667699970L;
	final static Logger logger = LoggerFactory.getLogger(TlSpecialMobileSev.class);

	private ITlSpecialMobileBLL specialMobileBLL =ctx.getBean("TlSpecialMobileBLL",ITlSpecialMobileBLL.class);

	/**
	 * 专用号码删除操作
	 */
	private static final String FLAG_DELETE = "delete";
	/**
	 * 专用号码添加操作
	 */
	private static final String FLAG_INSERT = "insert";
	/**
	 * 专用号码查询操作
	 */
	private static final String FLAG_SELECTBYKEY = "selectbykey";

	@Override
	public void main() throws Exception {
		try{
			// ********************* 传值**************************************

			String flagString = getInPut("flag", false);

			if (FLAG_SELECTBYKEY.equals(flagString)) {
				selectByKey();
			} else if (FLAG_INSERT.equals(flagString)) {
				insert();
			} else if (FLAG_DELETE.equals(flagString)) {
				delete();
			} else {
				doOutPut(JsonBuilder.genFailure(flagString + " is illegale flag . "));
				logger.warn(flagString + " is illegale flag . ");
			}
		} catch(Exception ex){
			ex.printStackTrace();
			doOutPut(JsonBuilder.genFailure(ex.getMessage()));
		}
		
	}

	/**
	 * 专用号码删除操作
	 * @throws Exception
	 */
	private void delete() throws Exception {
		String ids = getInPut("ids", false);
		// A comma in "ids" selects batchDelete with the split ids. Otherwise the whole string goes
		// to the single delete, and either false result becomes a failure reply.
		if (ids.indexOf(",") != -1) {
			boolean flag = specialMobileBLL.batchDelete(ids.split(","));
			if (flag) {
				//批量删除
				doOutPut(JsonBuilder.genSuccess());
			} else {
				doOutPut(JsonBuilder.genFailure(ids + " delete failure"));
			}
		} else {
			boolean flag = specialMobileBLL.delete(ids);
			if (flag) {
				//单个删除
				doOutPut(JsonBuilder.genSuccess());
			} else {
				doOutPut(JsonBuilder.genFailure(ids + " delete failure"));
			}
		}
	}

	/**
	 * 专用号码添加数据
	 * @throws Exception
	 */
	private void insert() throws Exception {
		String  numsvcid = getInPut("numsvcid", false);
		String  mobilelist = getInPut("mobilelist", false);
		//换行分隔的号码统一转为逗号分隔
		if (mobilelist.indexOf("\r\n") > -1) {
			mobilelist = mobilelist.replaceAll("\\r\\n", ",");
		} else if (mobilelist.indexOf("\n") > -1) {
			mobilelist = mobilelist.replaceAll("\\n", ",");
		}
		String[] mobiles = mobilelist.split(",");
		//排重
		List<String> mls = new ArrayList<String>();
		for (String mb : mobiles) {
			if (!mls.contains(mb)) 
				mls.add(mb);
		}
		String[] mms = mls.toArray(new String[mls.size()]);
		// All numbers are checked before any is saved. If even one already exists for this service
		// id, nothing is saved, and the reply lists every existing number read from the VC2MOBILE
		// column.
		List<?> retList = specialMobileBLL.queryRepeatRecords(numsvcid, mms);
		//查询添加的手机号是否已经存在相同专用号码,不存在，进行添加
		if (retList.size() == 0){
			int size = mms.length;
			for (int i = 0; i< size; i++) {
				TLSpecialMobile mobile = new TLSpecialMobile();
				// numsvcid is parsed again for each number, so a non-numeric id fails on the first
				// save and main reports the exception.
				mobile.setNumsvcid(Integer.parseInt(numsvcid));
				mobile.setCreatetime(new Date());
				mobile.setVc2mobile(mms[i]);
				mobile.setCreator(GetUserName());
				specialMobileBLL.save(mobile);
			}
			doOutPut(JsonBuilder.genSuccess());
		} else {
			StringBuilder failureString = new StringBuilder();
			for (Object obj : retList) {
				Map m = (Map)obj;
				String mobile = m.get("VC2MOBILE").toString();
				failureString.append(mobile + " ");
			}
			//提示专用号码已经存在的手机号
			failureString.append("手机号码重复");
			doOutPut(JsonBuilder.genFailure(failureString.toString()));
		}
	}

	/**
	 * 专用号码的查询
	 * @throws Exception
	 */
	private void selectByKey() throws Exception {
		String  vc2mobile = getInPut("tlspecialmobile", true); 
		int start = getInPutInt("start", false);
		int limit = getInPutInt("limit", false);
		String  numsvcid = getInPut("serviceid", true);
		Object args[] = new Object[2];
		args[0] = vc2mobile;
		args[1] = numsvcid;
		Page page = specialMobileBLL.query(start,limit,args);
		// A null page leaves the response empty.
		if(page != null){
			doOutPut(JsonBuilder.genFromPage(page));
		}
		
	}
}
