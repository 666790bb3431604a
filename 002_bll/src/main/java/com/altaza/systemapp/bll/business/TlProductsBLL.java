/*
 * Product business layer: initalize binds the TlProductsDAO bean and sets mainDAL, after which
 * paged and full queries, the same-gateway product lookup and the name check are each one-line
 * forwards to it.
 */
package com.altaza.systemapp.bll.business;

import com.altaza.common.base.BaseBLL;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.ibll.business.ITlProductsBLL;
import com.altaza.systemapp.idal.business.ITlProductsDAL;

import java.util.List;

/**
 * <p>
 * 类描述----产品信息
 * </p>
 */
public class TlProductsBLL extends BaseBLL implements ITlProductsBLL {

	ITlProductsDAL iTlProductsDAL;

	@Override
	public void initalize() {
		iTlProductsDAL = (ITlProductsDAL) ctx.getBean("TlProductsDAO");
		mainDAL = iTlProductsDAL;
	}
	@Override
	public Page queryByArgs(Long start, Long limit, Object[] args)
			throws Exception {
		return iTlProductsDAL.queryByArgs(start, limit, args);
	}
	@Override
	public List<?> queryAll() throws Exception {
		return iTlProductsDAL.queryAll();
	}
	/**
	 * 
	 * <p>##############################################################</p>
	 * <p>方法描述:获取网关id相同，未被使用的指定省份运营商下的所有产品以及当前正在使用的产品。</p>
	 * <p>##############################################################</p>
	 * @param numSvcId
	 * @param selectSvcId
	 * @return
	 * @throws Exception
	 */
	@Override
	public List querySameGwAndInstOperator(String numSvcId, String selectSvcId)
			throws Exception {
		// Both ids are passed as strings, and the row selection described above happens entirely
		// in the DAL.
		return iTlProductsDAL.querySameGwAndInstOperator(numSvcId, selectSvcId);
	}
	@Override
	public boolean checkProductName(String vc2name, Integer numproductid)
			throws Exception {
		// numproductid is an Integer, so a null reaches the DAL as is; the boolean comes back
		// unchanged.
		return iTlProductsDAL.checkProductName(vc2name,numproductid);
	}

}
