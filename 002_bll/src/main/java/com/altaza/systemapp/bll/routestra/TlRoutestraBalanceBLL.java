/*
 * Business layer for balance strategies. initalize installs the balance DAL as mainDAL, and most
 * methods pass straight through to it. queryRoutestra post-processes the DAL rows, merging rows of
 * one strategy into a single map. In that map the service ids and names are joined into
 * comma-ended strings.
 */
package com.altaza.systemapp.bll.routestra;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBalanceBLL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraBalanceDAL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：路由策略balance  BLL层
 */
@SuppressWarnings("unchecked")
public class TlRoutestraBalanceBLL extends BaseBLL  implements ITlRoutestraBalanceBLL{

	private ITlRoutestraBalanceDAL iTlRoutestraBalanceDAL;
	@Override
	public void initalize() {
		iTlRoutestraBalanceDAL=(ITlRoutestraBalanceDAL) ctx.getBean("TlRoutestraBalanceDAO");
		this.mainDAL = iTlRoutestraBalanceDAL;

	}

	public List<?> queryRoutestraBalanceStore() throws Exception {
		return iTlRoutestraBalanceDAL.queryRoutestraBalanceStore();
	}

	public List<?> queryRoutestraBalanceStoreForUpdate(int numstraid,int numprodid) throws Exception {
		return iTlRoutestraBalanceDAL.queryRoutestraBalanceStoreForUpdate(numstraid,numprodid);
	}

	public int deleteByNumStraId(int numstraId) throws Exception {
		return iTlRoutestraBalanceDAL.deleteByNumStraId(numstraId);
	}

	public List<?> queryRoutestra(int numprodid) throws Exception {
		// Rows with the same NUMSTRAID but a different NUMSVCID collapse into one map. Merged rows
		// are removed from this list, so the outer loop never visits them again. Example with
		// (strategy, service) rows (1,10), (1,11), (2,20): strategy 1 gets numsvcids "10,11," and
		// strategy 2 gets the bare value 20.
		List<?> balancesList= iTlRoutestraBalanceDAL.queryRoutestra(numprodid);
		List<Map<Object,Object>> reValue=new ArrayList<Map<Object,Object>>();
		
		for (int i = 0; i < balancesList.size(); i++) {
			//数据
			Map<Object,Object> bMapi=(Map<Object,Object>) balancesList.get(i);
			Map<Object,Object> nMap=new HashMap<Object, Object>();
			String numsvcids = "";
			String vc2svcnames = "";
			//是否要加到reValue里面的flag
			boolean addFlag=true;
			
			for (int j = 0; j < balancesList.size(); j++) {
				Map<Object,Object> bMapj=(Map<Object,Object>) balancesList.get(j);
				
				if(bMapi.get("NUMSTRAID").equals(bMapj.get("NUMSTRAID")) && !bMapi.get("NUMSVCID").equals(bMapj.get("NUMSVCID")) ){
					//设置值
					if(nMap.get("NUMSTRAID")==null){
						nMap.put("NUMSTRAID",bMapj.get("NUMSTRAID"));
						nMap.put("NUMPRODID",bMapj.get("NUMPRODID"));
						nMap.put("VC2NAME",bMapj.get("VC2NAME"));
					}
					//服务ID和服务名称
					if(addFlag){
						numsvcids+=bMapi.get("NUMSVCID")+",";
						vc2svcnames+=bMapi.get("VC2SVCNAME")+",";
						addFlag=false;
					}
					numsvcids+=bMapj.get("NUMSVCID").toString()+",";
					vc2svcnames+=bMapj.get("VC2SVCNAME").toString()+",";
					//移除当前数据
					balancesList.remove(j);
					// Steps back so the row that shifted into slot j after the removal is still
					// checked.
					j--;
				}
			}
			//有数据
			if(!"".equals(numsvcids)){
				//设置服务ID和服务名称
				nMap.put("numsvcids", numsvcids);
				nMap.put("vc2svcnames", vc2svcnames);
				reValue.add(nMap);
			}
			//加入到reValue里面
			if(addFlag){
				// No partner row was found, so the row's own service id and name are stored as
				// they are, without a trailing comma.
				nMap.put("numsvcids", bMapi.get("NUMSVCID"));
				nMap.put("vc2svcnames", bMapi.get("VC2SVCNAME"));
				//设置值
				nMap.put("NUMSTRAID",bMapi.get("NUMSTRAID"));
				nMap.put("NUMPRODID",bMapi.get("NUMPRODID"));
				nMap.put("VC2NAME",bMapi.get("VC2NAME"));
				
				reValue.add(nMap);
			}
		}
		
	return reValue;
	}

}
