/*
 * Business-layer service for special mobile numbers tied to a service id. Deletes, duplicate
 * checks and paging pass straight to the DAL, and loadSpecialMobileConfig flattens every stored
 * number into one config string.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlSpecialMobileBLL;
import com.altaza.systemapp.idal.business.ITlSpecialMobileDAL;

import java.util.List;
import java.util.Map;

import org.dom4j.DocumentFactory;

/**
 * 特殊号码功能，提供要配置的特殊号码和业务ID信息
 */
public class TlSpecialMobileBLL extends BaseBLL implements ITlSpecialMobileBLL {

	private ITlSpecialMobileDAL specialMobileDAL;
	DocumentFactory factory = DocumentFactory.getInstance();

	@Override
	public void initalize() {
		// The same instance also becomes mainDAL, so base-class calls through mainDAL reach this
		// DAL.
		specialMobileDAL = (ITlSpecialMobileDAL) ctx.getBean("TlSpecialMobileDAL");
		this.mainDAL = specialMobileDAL;
	}

	@Override
	public boolean batchDelete(String[] vc2mobiles) throws Exception {
		return specialMobileDAL.batchDelete(vc2mobiles);
	}

	@Override
	public String loadSpecialMobileConfig() {
		// Builds "mobile,svcid" pairs joined by ";" with no trailing separator. For rows (A,1) and
		// (B,2) the result is "A,1;B,2", and an empty table gives "". String.valueOf turns a
		// missing column into the text "null".
		List specialMobiles = specialMobileDAL.queryAllSpecialMobile();
		StringBuffer sb = new StringBuffer();
		boolean isFirst = true;
		for (Object obj : specialMobiles) {
			Map map = (Map) obj;
			if (!isFirst) {
				sb.append(";");
			} else {
				isFirst = false;
			}
			sb.append(String.valueOf(map.get("VC2MOBILE"))).append(",").append(String.valueOf(map.get("NUMSVCID")));
		}
		return sb.toString();
	}

	@Override
	public List<?> queryRepeatRecords(String numSvcId, String[] mobile) throws Exception {
		return specialMobileDAL.queryRepeatRecords(numSvcId, mobile);
	}
	@Override
	public boolean delete(String vc2Mobile) throws Exception {
		return specialMobileDAL.delete(vc2Mobile);
	}
	@Override
	public Page query(int start, int limit, Object... args) throws Exception {
		return specialMobileDAL.query(start, limit, args);
	}

}
