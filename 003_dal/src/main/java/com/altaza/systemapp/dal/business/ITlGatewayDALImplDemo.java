package com.altaza.systemapp.dal.business;

import com.altaza.common.base.ISession;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.idal.business.ITlGatewayDAL;
import com.altaza.systemapp.model.ReflectObjectUtil;
import com.altaza.systemapp.model.business.TlGateway;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ITlGatewayDALImplDemo implements ITlGatewayDAL {

	private static final long serialVersionUID = 4300483436754675636L;

	/**
	 * The session is ignored because no method here needs one.
	 */
	@Override
	public void setSession(ISession isession) {

	}

	@Override
	public Serializable save(Object putObject) throws Exception {
		// No id is generated, so the result is always null.
		return null;
	}

	@Override
	public boolean update(Object updateObject) throws Exception {
		// Updates are never applied, and the method always reports false.
		return false;
	}

	@Override
	public boolean delete(Object updateObject) throws Exception {
		// Deletes are never applied, and the method always reports false.
		return false;
	}

	@Override
	public Object queryByID(Class<?> tClass, Serializable serializable)
			throws Exception {
		return null;
	}

	@Override
	public Page queryAll(Long start, Long limit) throws Exception {
		// Paging is not served, and both page methods return null.
		return null;
	}

	@Override
	public Page queryByKey(Long start, Long limit, Object[] args)
			throws Exception {
		return null;
	}

	@Override
	public List<?> queryAllGateWayType() throws Exception {
		// One row keyed by the upper-case names NUMGWTYPEID and VC2GWTYPENAME, with type id "1"
		// matching the numgwtypeid set on the sample gateway in queryAllGateWay.
		List<Map<String,String>> list = new ArrayList<Map<String, String>>();
		Map<String, String> m = new HashMap<String, String>();
		m.put("NUMGWTYPEID", "1");
		m.put("VC2GWTYPENAME", "cmpp30");
		list.add(m);
		return list;
	}

	@Override
	public List<?> queryByTypeID(String vc2type, String gatewayid)
			throws Exception {
		return null;
	}

	@Override
	public List<TlGateway> queryAllGateWay() {
		List<TlGateway> rs = new ArrayList<TlGateway>();
		// The second argument is passed as null. The remaining fields get random values, and the
		// two ids are then overwritten with 1 so that the gateway matches the sample type row and
		// the gateway "1" config rows.
		TlGateway tl = (TlGateway) ReflectObjectUtil.createRandomObject(TlGateway.class, null);
		tl.setNumgwid(1);
		tl.setNumgwtypeid(1);
		rs.add(tl);
		return rs;
	}

	@Override
	public List<Map<String, String>> queryAllGateWayConf() {
		// Each row is a map keyed by numgwid, vc2item and vc2value in lower case, unlike the
		// upper-case keys of queryAllGateWayType. All rows belong to gateway "1", and every value
		// is the string "0".
		List<Map<String,String>> list = new ArrayList<Map<String,String>>();
		Map<String, String> m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "controlSize");
		m.put("vc2value", "0");
		list.add(m);
		
		// A fresh map is needed for each row, because reusing m would make every list entry the
		// same object holding only the last item written.
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "countProcessor");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "sizeInBuffer");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "sizeOutBuffer");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "connectRepeatTime");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "connectIdleTime");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "connectRepeatCount");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "messageRepeatTime");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "messageRepeatCount");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "controlClearTime");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "signType");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "signMessage");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "socketSymbol");
		m.put("vc2value", "0");
		list.add(m);
		
		// socketSymbol is added a second time, so the list holds 23 rows but only 22 distinct item
		// names.
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "socketSymbol");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		// The last nine items use underscore-joined names under the smSplit_normalSplit_ and
		// smSplit_longSplit_ prefixes.
		m.put("vc2item", "smSplit_normalSplit_splitType");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_normalSplit_smLength");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_normalSplit_smSplitLength");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_normalSplit_smSplitType");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_normalSplit_splitCount");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_normalSplit_splitIndex");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_longSplit_splitType");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_longSplit_headType7");
		m.put("vc2value", "0");
		list.add(m);
		
		m = new HashMap<String, String>();
		m.put("numgwid", "1");
		m.put("vc2item", "smSplit_longSplit_smLastSplitCount");
		m.put("vc2value", "0");
		list.add(m);
		return list;
	}

	@Override
	public List<?> queryGateWayConfig(String GWID) throws Exception {
		// No per-gateway configuration is returned.
		return null;
	}

	@Override
	public boolean deleteGatewayConfigByGWID(String numGWId) {
		// This is the only method here that reports a write as successful, even though nothing is
		// deleted.
		return true;
	}

	@Override
	public boolean insertByGateWayID(String GWID, Map<String, String> config)
			throws Exception {
		// Configuration inserts always report false.
		return false;
	}

	@Override
	public String existRecord(String GWID, String key) throws Exception {
		// A null result means no existing row was found for the gateway and item.
		return null;
	}

	@Override
	public List<?> querySome(String vc2servicetype) throws Exception {
		return null;
	}

	@Override
	public List<?> queryAll() throws Exception {
		// The list query and the service-type query both return null.
		return null;
	}

}
