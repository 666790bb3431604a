package com.altaza.systemapp.bll.routestra;

import com.altaza.common.base.BaseBLL;
import com.altaza.systemapp.ibll.routestra.ITlRoutestraBaseBLL;
import com.altaza.systemapp.idal.routestra.ITlRoutestraBaseDAL;

import java.util.List;

/**
 * 描述：路由策略基础资料  BLL层
 */
@SuppressWarnings("unchecked")
public class TlRoutestraBaseBLL extends BaseBLL  implements ITlRoutestraBaseBLL {

	private ITlRoutestraBaseDAL iTlRoutestraBaseDAL;
	
	@Override
	public void initalize() {
		iTlRoutestraBaseDAL=(ITlRoutestraBaseDAL) ctx.getBean("TlRoutestraBaseDAO");
		this.mainDAL = iTlRoutestraBaseDAL;			
	}

	public List<?> queryByName(Object... args) throws Exception {
		// The varargs are forwarded as given; their meaning is set by the DAO query.
		return iTlRoutestraBaseDAL.queryByName(args);
	}

	/**
	 * The parameter is named numprodid but is handed to deleteByNumStraId unchanged.
	 */
	public int deleteByNumStraId(int numprodid) throws Exception {
		return iTlRoutestraBaseDAL.deleteByNumStraId(numprodid);
	}

	public List<?> queryRoutestraBase(int numprodid) throws Exception {
		return iTlRoutestraBaseDAL.queryRoutestraBase(numprodid);
	}

}
