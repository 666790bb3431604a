/*
 * Serves requests for channel service codes: main picks one action from the "flag" input, and each
 * action answers through doOutPut as JSON. Insert and update both build the record in getModel,
 * check the name with checkSvcNameUpdate, and rebuild the instance links in saveSvcInstModel.
 * Update first clears the old links through delSvcInstModel. Delete refuses any id the route BLL
 * still counts, and the select actions pass request values straight to query methods of the
 * service code BLL. A flag that matches no constant produces no output.
 */
package com.altaza.systemapp.blf.business;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlRouteBLL;
import com.altaza.systemapp.ibll.business.ITlServicecodeBLL;
import com.altaza.systemapp.model.business.TlServicecode;
import com.altaza.systemapp.model.business.TlSvcInst;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 移动通道管理BLF
 * 
 */

public class TlServicecodeSev extends BaseHttpServletByLogin {

	private static final long serialVersionUID = 592665920877841030L;
	
	protected static Logger logger = LoggerFactory
			.getLogger(TlServicecodeSev.class);

	/**
	 * Both BLLs are looked up by bean name from ctx when the servlet instance is created, and
	 * every request that instance handles shares them.
	 */
	private ITlServicecodeBLL iTlServicecodeBLL = (ITlServicecodeBLL) ctx
			.getBean("TlServicecodeBLL");

	private ITlRouteBLL iTlRouteBLL = (ITlRouteBLL) ctx
			.getBean("TlRouteBLL");
	
	private static final String INSERT = "insert";
	private static final String UPDATE = "updateall";
	private static final String DELETE = "delete";
	private static final String SELECT_BY_KEY = "selectbykey";
	private static final String SELECT_PERMIT_BY_PID = "selectpermitbypid";
	private static final String SELECT_NO_PERMIT_BY_PID = "selectnopermitbypid";
	private static final String CAN_NOT_DELETE = "当前路由正在被通道组使用，不能删除!";
	private static final String SELECT_SVCINST_BY_SVCID = "selectsvcinst";

	@Override
	public void main() throws Exception {

		// ********************* 传值**************************************
		String flagString = getInPut("flag", false);
		// *********************** 执行操作************************************
		if (INSERT.equals(flagString)) {
			saveServiceCode();
		} else if (UPDATE.equals(flagString)) {
			updateServiceCode();
		} else if (DELETE.equals(flagString)) {
			deleteServiceCode();
		} else if (SELECT_BY_KEY.equals(flagString)) {
			selectByKey();
		} else if (SELECT_PERMIT_BY_PID.equals(flagString)){
			selectPermitById();
		} else if ( SELECT_NO_PERMIT_BY_PID.equals(flagString)){
			selectNoPermitById();
		}else if(SELECT_SVCINST_BY_SVCID.equals(flagString)){
			selectSvcInstBySvcId();
		}

	}

	/**
	 * 新增通道服务信息
	 * 
	 * @throws Exception
	 */
	private void saveServiceCode() throws Exception {
		// A null argument makes getModel start a new record with defaults before it copies the
		// request fields.
		TlServicecode tlservicecode = this.getModel(null);
		// The null id means the name is checked against all existing records, while update passes
		// the record's own id.
		boolean checkFlag =iTlServicecodeBLL.checkSvcNameUpdate(tlservicecode.getVc2svcname(), null);
		if (true == checkFlag) {
			iTlServicecodeBLL.save(tlservicecode);
			// The link rows need the record's id, so they are saved only after save has run on the
			// service code.
			saveSvcInstModel(tlservicecode.getNumsvcid());

			doOutPut(JsonBuilder.genSuccess());
		} else {
			doOutPut(JsonBuilder.genFailure("该通道业务名称已存在"));
		}

	}
	/**
	 * Creates one link row per id in the "numinstid" input, which is either a single id or a
	 * comma-separated list. For "4,9" with service id 12 it saves (12,4) and (12,9), each stamped
	 * with the current time and user. A service id of 0 saves nothing.
	 */
	private void saveSvcInstModel(Integer numsvcid)throws Exception{
		try{
			String instids = getInPut("numinstid", false);
			if(instids.indexOf(",")!=-1){
				String[] instidsArr = instids.split(",");
				for(String instid:instidsArr){
					if(!numsvcid.equals(0)){
						TlSvcInst tlsvcinst = new TlSvcInst();
						tlsvcinst.setNumsvcid(numsvcid);
						tlsvcinst.setNuminstid(Integer.parseInt(instid));
						tlsvcinst.setDatcreatetime(getNowDate());
						tlsvcinst.setNumuserid(GetUserID());
						iTlServicecodeBLL.save(tlsvcinst);
					}
					
				}
			}
			else{
				if(!numsvcid.equals(0)){
					TlSvcInst tlsvcinst = new TlSvcInst();
					tlsvcinst.setNumsvcid(numsvcid);
					tlsvcinst.setNuminstid(Integer.parseInt(instids));
					tlsvcinst.setDatcreatetime(getNowDate());
					tlsvcinst.setNumuserid(GetUserID());
					iTlServicecodeBLL.save(tlsvcinst);
				}
				
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
	}
	private void delSvcInstModel(Integer numsvcid)throws Exception{
		iTlServicecodeBLL.deleteChannelAreaByID(numsvcid);
	}
	/**
	 * 根据svcid，查询
	 * 
	 * @throws Exception
	 */
	private void selectSvcInstBySvcId()throws Exception{
		String svcId = getInPut("svcid", false);
		// The "svcid" input must parse as an integer, or NumberFormatException leaves this method.
		List svcInstList = iTlServicecodeBLL.getSvcInstBySvcId(Integer.parseInt(svcId));
		doOutPut(JsonBuilder.genFromList(svcInstList));
	}
	/**
	 * 通过编号，修改通道服务信息
	 * 
	 * @throws Exception
	 */
	private void updateServiceCode() throws Exception {
		String numsvcid = getInPut("numsvcid", false);
		// An empty numsvcid skips the lookup and the write and falls through to the success reply.
		if (!"".equals(numsvcid)) {
			TlServicecode tlservicecode = this
					.getServiceCodeByNumSvcId(Integer.parseInt(numsvcid));
			if (null == tlservicecode) {
				doOutPut(JsonBuilder.genFailure("该通道业务不存在"));
				return;
			}

			// For an existing record getModel overwrites the fee value and the request fields but
			// keeps every other stored field.
			tlservicecode = this.getModel(tlservicecode);
			boolean checkFlag =iTlServicecodeBLL.checkSvcNameUpdate(tlservicecode.getVc2svcname(),tlservicecode.getNumsvcid());
			if (true == checkFlag) {
				// Links are deleted and re-created before the record update, so the link list sent
				// with an update replaces the old one in full.
				this.delSvcInstModel(Integer.parseInt(numsvcid));
				this.saveSvcInstModel(Integer.parseInt(numsvcid));
				iTlServicecodeBLL.update(tlservicecode);
			} else {
				doOutPut(JsonBuilder.genFailure("该通道业务名称已存在"));
				return;
			}
		}
		doOutPut(JsonBuilder.genSuccess(1));
	}

	/**
	 * 通用查询
	 * 
	 * @throws Exception
	 */

	private void selectByKey() throws Exception {

		String vc2svcname = getInPut("vc2svcname", false);
		String vc2svc = getInPut("vc2svc", false);
		String numgwid = getInPut("numgwid", false);
		String vc2servicetype = getInPut("vc2servicetype",false);
		// A service type of "-1" is turned into an empty string before it joins the query
		// arguments.
		if("-1".equals(vc2servicetype)){
			vc2servicetype = "";
		}
		// queryByArgs reads the positions in this order: name, channel number, gateway id, service
		// type.
		Object[] param = new String[4];
		
		param[0] = vc2svcname;
		param[1] = vc2svc;
		param[2] = numgwid;
		param[3] = vc2servicetype;


		Long start = new Long(getInPutInt("start", false));
		Long limit = new Long(getInPutInt("limit", false));

		Page page = iTlServicecodeBLL.queryByArgs(start, limit, param);

		doOutPut(JsonBuilder.genFromPage(page));
	}
	
	/**
	 * 根据产品类型和通道类型查询满足路由的史数级
	 * @throws Exception
	 */
	private void selectPermitById() throws Exception{
		String productid = getInPut("productid",false);
		String servicetype =getInPut("servicetype",false);
		
		// Both inputs must parse as integers. selectNoPermitById below takes the same inputs and
		// calls the opposite query.
		List records = iTlServicecodeBLL.getPermitByProductIdAndSvcType(Integer.parseInt(productid), Integer.parseInt(servicetype));
		
		doOutPut(JsonBuilder.genFromList(records));
	}
	/**
	 * 
	 * 根据产品类型和通道类型查询不满足路由的史数级
	 * @throws Exception
	 */
	private void selectNoPermitById() throws Exception{
		String productid = getInPut("productid",false);
		String servicetype =getInPut("servicetype",false);
		
		List records = iTlServicecodeBLL.getNoPermitByProductIdAndSvcType(Integer.parseInt(productid), Integer.parseInt(servicetype));
		
		doOutPut(JsonBuilder.genFromList(records));
	}
	/**
	 * 根据编号删除复通道服务信息
	 * 
	 * @throws Exception
	 */
	private void deleteServiceCode() throws Exception {
		String idses = getInPut("ids", false);
		// If "ids" is empty, nothing is written to the response.
		if (!"".equals(idses)) {
			String[] ids = idses.split(",");
			// Ids are handled one at a time. With "3,5,7" where 5 is still used by a route, 3 is
			// already deleted when the failure is sent, and 7 is left alone.
			for (String id : ids) {
				int idInt = Integer.parseInt(id);
				int servicecodeCount = iTlRouteBLL.getServicecodeCount(idInt);
				if (0 != servicecodeCount) {
					doOutPut(JsonBuilder.genFailure(CAN_NOT_DELETE));
					return;
				}
				
				// An id with no stored record is skipped without error.
				TlServicecode serviceCode = getServiceCodeByNumSvcId(idInt);
				if (null != serviceCode) {
					this.delSvcInstModel(idInt);
					iTlServicecodeBLL.delete(serviceCode);
				}
			}

			doOutPut(JsonBuilder.genSuccess(1));
		}

	}

	/**
	 * 获取通道信息
	 * 
	 * @param tlservicecode
	 * @return
	 * @throws Exception
	 */
	private TlServicecode getModel(TlServicecode tlservicecode) throws Exception {

		if (null != tlservicecode) {// 修改
			tlservicecode.setVc2feevalue(getInPut("vc2feevalue", false));

		} else {// 添加
			tlservicecode = new TlServicecode();
			// These defaults are set only for a new record; an update keeps the stored values.
			tlservicecode.setVc2feevalue("1");
			tlservicecode.setVc2svctype(1);// 通道服务类型
			tlservicecode.setVc2validflag("1");// 是否有效
			tlservicecode.setVc2ischg("1"); // 是否收取 费用 (1,0)
			tlservicecode.setNummonthcnt(0);
			tlservicecode.setNumstatflag("1");// 状态 1 正常，0止用
			tlservicecode.setVc2prodseq(""); // 产品序列
			tlservicecode.setDatstart(getNowDate()); // 开通时间
			tlservicecode.setDatend(getNowDate()); // 关闭时间
			tlservicecode.setNumisblackbusi(0);
			tlservicecode.setNumopid(0);// 添加是操作typeid=0；
		}

		tlservicecode.setVc2servicetype(getInPut(
				"vc2servicetype", false));// 服务类型
		tlservicecode.setVc2type(getInPut("vc2type", false)); // 根据通道类型号而定
		tlservicecode.setVc2svc(getInPut("vc2svc", false)); // 通道号
		tlservicecode.setVc2svcname(getInPut("vc2svcname", false));
		tlservicecode.setVc2dsc(getInPut("vc2dsc", false)); // 通道描述
		tlservicecode.setNumgwid(getInPutInt("numgwid", false));
		tlservicecode.setVc2servicetype(getInPut("vc2servicetype", false));
		tlservicecode.setVc2longcode(getInPut("vc2longcode", false));

		return tlservicecode;
	}

	/**
	 * 通用方法，获取所需通道信息
	 * 
	 * @param numsvcid
	 * @return
	 * @throws Exception
	 */
	private TlServicecode getServiceCodeByNumSvcId(Integer numsvcid)
			throws Exception {
		TlServicecode returnObject = null;
		Object itemObject = iTlServicecodeBLL.queryByID(TlServicecode.class,
				numsvcid);
		// The instanceof test also covers a null result, so an unknown id returns null.
		if (itemObject instanceof TlServicecode) {
			returnObject = (TlServicecode) itemObject;
		}
		return returnObject;
	}

	/**
	 * 通用方法，获取当前系统时间
	 * 
	 * @return
	 */
	private Date getNowDate() throws Exception {
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formatting and then parsing back with a pattern that has no milliseconds cuts the time
		// to whole seconds, e.g. 10:15:30.789 becomes 10:15:30.000.
		return sf.parse(sf.format(new Date()));
	}

}
