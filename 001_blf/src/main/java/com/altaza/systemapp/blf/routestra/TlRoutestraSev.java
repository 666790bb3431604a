/*
 * Dispatches routing-strategy requests for a product, chosen by the flag parameter, to service
 * beans and writes each result as JSON. A strategy is a TlRoutestra row holding product and type
 * ids, plus child rows of one kind: base service ids, a main and reserve access pair, or a balance
 * set. Each add method first deletes the product's strategies of its kind, saves a new TlRoutestra
 * and saves children under the numstraid that save returns. Update flags delete by numstraid and
 * then re-add. An unmatched flag writes nothing.
 */
package com.altaza.systemapp.blf.routestra;

import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.business.ITlProductsBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraAsBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBalanceBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBaseBLL;
import com.altaza.systemapp.model.routestra.TlRoutestra;
import com.altaza.systemapp.model.routestra.TlRoutestraAs;
import com.altaza.systemapp.model.routestra.TlRoutestraBalance;
import com.altaza.systemapp.model.routestra.TlRoutestraBase;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRoutestraSev extends BaseHttpServletByLogin {

	private static final long serialVersionUID = -4998264145537034985L;
	
	protected static Logger _logger = LoggerFactory.getLogger(TlRoutestraSev.class);
	private ITlProductsBLL iTlProductsBLL = (ITlProductsBLL) ctx.getBean("TlProductsBLL");
	private ITlRoutestraBLL irBll = (ITlRoutestraBLL) ctx.getBean("TlRoutestraBLL");
	private ITlRoutestraBaseBLL irBaseBll = (ITlRoutestraBaseBLL) ctx.getBean("TlRoutestraBaseBLL");
	private ITlRoutestraAsBLL irAsBll = (ITlRoutestraAsBLL) ctx.getBean("TlRoutestraAsBLL");
	private ITlRoutestraBalanceBLL irBalanceBll = (ITlRoutestraBalanceBLL) ctx.getBean("TlRoutestraBalanceBLL");
	private static final String ADD_ROUTESTRA_BASE = "addrotestarbase";
	/**
	 * Values written into numasflag for the two access rows. The base and access adders also pass
	 * 1 and 2 as the kind to deleteRoutestraByProId, and the balance adder passes 3.
	 */
	private static final int ROUTESTRA_AS_FLAG_MAIN = 1;
	private static final int ROUTESTRA_AS_FLAG_RESERVE = 2;
	private static final String SELECT_BY_ROUTESTRA_AS = "selectbyrotestraas";
	private static final String ADD_ROUTESTRA_AS = "addrotestaras";
	private static final String UPDATE_ROUTESTRA_AS = "updaterotestaras";
	private static final String DELETE_ROUTESTRA_AS = "deleterotestaras";
	
	private static final String  SELECT_BY_ROUTESTRA_BALANCE = "selectbyrotestrabalance";
	private static final String  ADD_ROUTESTRA_BALANCE = "addrotestarbalance";
	private static final String  UPDATE_ROUTESTRA_BALANCE = "updaterotestarbalance";
	private static final String  DELETE_ROUTESTRA_BALANCE = "deleterotestarbalance";
	private static final String  ADD_ROUTESTRA_BALANCE_STORE = "addrotestarbalancestore";
	private static final String  UPDATE_ROUTESTRA_BALANCE_STORE = "updatgerotestarbalancestore";
	private static final String SELECT_ALL = "selectall";
	
	
	/**
	 * Every write branch replies genSuccess(1) whatever its helper returns. An exception from a
	 * helper propagates instead of producing a reply.
	 */
	public void main()throws Exception{
		String flagString = this.getInPut("flag", false);
		
		if(ADD_ROUTESTRA_BASE.equals(flagString)){
			this.addRoutestraBase();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(SELECT_BY_ROUTESTRA_AS.equals(flagString)){
			List<?> routeasAses = this.irAsBll.queryRoutestraAsByProdId(this.getInPutInt("numprodid", false));
			doOutPut(JsonBuilder.genFromList(routeasAses));
		}else if(ADD_ROUTESTRA_AS.equals(flagString)){//添加
			this.addRoutestraAs();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(UPDATE_ROUTESTRA_AS.equals(flagString)){//更新
			// Update is delete-then-add: the strategy and its access rows go by numstraid, then
			// addRoutestraAs clears the product's kind-2 strategies and saves a fresh one.
			this.deleteRoutestraAs();
			this.addRoutestraAs();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(DELETE_ROUTESTRA_AS.equals(flagString)){//删除
			this.deleteRoutestraAsByIds();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(SELECT_BY_ROUTESTRA_BALANCE.equals(flagString)){//均衡
			List<?> routeBalances = this.irBalanceBll.queryRoutestra(this.getInPutInt("numprodid", false));
			doOutPut(JsonBuilder.genFromList(routeBalances));
		}else if(ADD_ROUTESTRA_BALANCE.equals(flagString)){//添加
			this.addRoutestraBalance();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(UPDATE_ROUTESTRA_BALANCE.equals(flagString)){//更新
			
			this.deleteRoutestraBalance();
			this.addRoutestraBalance();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(DELETE_ROUTESTRA_BALANCE.equals(flagString)){//删除
			this.deleteRoutestraBalanceByIds();
			doOutPut(JsonBuilder.genSuccess(1));
		}else if(ADD_ROUTESTRA_BALANCE_STORE.equals(flagString)){//添加--添加store
			// Quoted "false" values in the generated JSON are unquoted so the client receives
			// boolean false.
			doOutPut(JsonBuilder.genFromList(this.irBalanceBll.queryRoutestraBalanceStore()).replaceAll("\"false\"",
					"false"));
		}else if(UPDATE_ROUTESTRA_BALANCE_STORE.equals(flagString)){//更新-store
			int numstraid = this.getInPutInt("numstraid", false);
			int numprodid = this.getInPutInt("numprodid", false);
			// Here both quoted "true" and "false" become JSON booleans, for any field whose string
			// value is exactly one of them.
			doOutPut(JsonBuilder.genFromList(this.irBalanceBll.queryRoutestraBalanceStoreForUpdate(numstraid, numprodid))
					.replace("\"true\"", "true").replace("\"false\"", "false"));
		}else if(SELECT_ALL.equals(flagString)){//产品查询
			List<?> allRecords = this.iTlProductsBLL.queryAll();
			doOutPut(JsonBuilder.genFromList(allRecords));
		}
	}
	
	
	/**
	 * Replaces the product's kind-1 strategy. The old ones are deleted even when ids is blank, and
	 * then 0 is returned. For example, ids "4,,7" saves one TlRoutestra plus base rows for 4 and
	 * 7, and skips the empty piece.
	 */
	private int addRoutestraBase()throws Exception{
		String ids = this.getInPut("ids", false);
		this.irBll.deleteRoutestraByProId(this.getInPutInt("numprodid", false), ROUTESTRA_AS_FLAG_MAIN);
		int numstraid = 0;
		if(!ids.trim().equals("")){
			// save returns the generated key as an object, and its string form is parsed to get
			// the numstraid the child rows point to.
			numstraid = Integer.parseInt(this.irBll.save(this.getRoutestraModel(null)).toString());
			String idss[] = ids.split(",");
			for(String id:idss){
				if(!"".equals(id.trim())){
					TlRoutestraBase rsBase = new TlRoutestraBase();
					rsBase.setNumstraid(numstraid);
					rsBase.setNumsvcid(Integer.parseInt(id));
					this.irBaseBll.save(rsBase);
				}
				
			}
		}
		return numstraid; 
	}
	
	/**
	 * Replaces the product's kind-2 strategy with a new one holding exactly two access rows:
	 * numsvcid flagged 1 and numassvcid flagged 2.
	 */
	private int addRoutestraAs()throws Exception{
		//首先删除原有的记录
		this.irBll.deleteRoutestraByProId(this.getInPutInt("numprodid", false), ROUTESTRA_AS_FLAG_RESERVE);
		//首先保存routestra
		int numstraid = Integer.parseInt(this.irBll.save(this.getRoutestraModel(null)).toString());
		//保存主Access 
		int numsvcid = this.getInPutInt("numsvcid", false);
		TlRoutestraAs rsAs = new TlRoutestraAs();
		rsAs.setNumstraid(numstraid);
		rsAs.setNumsvcid(numsvcid);
		rsAs.setNumasflag(ROUTESTRA_AS_FLAG_MAIN);
		this.irAsBll.save(rsAs);
		//保存备用Access
		int numassvcid = this.getInPutInt("numassvcid", false);
		rsAs = new TlRoutestraAs();
		rsAs.setNumstraid(numstraid);
		rsAs.setNumsvcid(numassvcid);
		rsAs.setNumasflag(ROUTESTRA_AS_FLAG_RESERVE);
		this.irAsBll.save(rsAs);
		return numstraid;
	}
	
	
	/**
	 * Replaces the product's kind-3 strategy with one balance row per value of the repeated
	 * numsvcids parameter, duplicates included. If numsvcids is absent, the old strategies are
	 * still removed and 0 is returned.
	 */
	private int addRoutestraBalance()throws Exception{
		//首先删除原有的记录
		this.irBll.deleteRoutestraByProId(this.getInPutInt("numprodid", false), 3);
		String idss[] = _request.getParameterValues("numsvcids");
		//没有选通道则不保存新策略
		if(idss == null) return 0;
		//首先保存routestra
		int numstraid = Integer.parseInt(this.irBll.save(this.getRoutestraModel(null)).toString());
		for(String id:idss){
			TlRoutestraBalance rsBalance = new TlRoutestraBalance();
			rsBalance.setNumstraid(numstraid);
			rsBalance.setNumsvcid(Integer.parseInt(id));
			this.irBalanceBll.save(rsBalance);
		}
		return numstraid;
	}
	
	
	
	/**
	 * Deletes the access rows for numstraid before the strategy row itself, and returns the sum of
	 * both results.
	 */
	private int deleteRoutestraAs()throws Exception{
		int numstraid = this.getInPutInt("numstraid", false);
		int reValue = 0;
		reValue += this.irAsBll.deleteByNumStraId(numstraid);
		
		reValue += this.irBll.deleteByNumStraId(numstraid);
		
		return reValue;
	}
	
	/**
	 * Runs the same two deletes for each comma-separated id. A non-numeric or empty piece throws
	 * NumberFormatException after the earlier ids are already deleted.
	 */
	private int deleteRoutestraAsByIds()throws Exception{
		String ids = this.getInPut("ids", false);
		String idss[] = ids.split(",");
		int reValue = 0;
		for(String id:idss){
			int numstraId = Integer.parseInt(id);
			reValue += this.irAsBll.deleteByNumStraId(numstraId);
			
			reValue += this.irBll.deleteByNumStraId(numstraId);
		}
		return reValue;
	}
	
	
	/**
	 * Balance counterpart of deleteRoutestraAs, with the same order of deletes.
	 */
	private int deleteRoutestraBalance()throws Exception{
		int numstraid = this.getInPutInt("numstraid", false);
		int reValue = 0;
		reValue += this.irBalanceBll.deleteByNumStraId(numstraid);
		
		reValue += this.irBll.deleteByNumStraId(numstraid);
		
		return reValue;
	}
	
	/**
	 * Balance counterpart of deleteRoutestraAsByIds, which behaves the same on a bad id.
	 */
	private int deleteRoutestraBalanceByIds()throws Exception{
		String ids = this.getInPut("ids", false);
		int reValue = 0;
		for(String id:ids.split(",")){
			int numstraid = Integer.parseInt(id);
			reValue += this.irBalanceBll.deleteByNumStraId(numstraid);
			
			reValue += this.irBll.deleteByNumStraId(numstraid);
		}
		return reValue;
	}
	
	/**
	 * Every caller passes null, so the model gets no numstraid and save assigns one. A non-null
	 * model would also take numstraid from the request.
	 */
	private TlRoutestra getRoutestraModel(TlRoutestra tlroutestra)throws NumberFormatException,Exception{
		if(null == tlroutestra)tlroutestra = new TlRoutestra();
		else tlroutestra.setNumstraid(this.getInPutInt("numstraid", false));
		tlroutestra.setNumprodid(this.getInPutInt("numprodid", false));
		tlroutestra.setNumtypeid(this.getInPutInt("numtypeid", false));
		return tlroutestra;
	}

}
