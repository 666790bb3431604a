/*
 * Implements the client data interface with placeholder results. setSession does nothing, and the
 * save, update, delete, lookup and query methods return null or false. Only queryAllClientInfo
 * builds data: a sample client list.
 */
package com.altaza.systemapp.idal.client;

import com.altaza.common.base.ISession;
import com.altaza.common.common.model.Page;
import com.altaza.systemapp.model.client.TlClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ITlClientDALImplDemo implements ITlClientDAL {
	private static final long serialVersionUID = -2222188743984756610L;

	@Override
	public void setSession(ISession iS) {
                
	}

	@Override
	public Serializable save(Object obj) throws Exception {
           
            return null;
	}

	@Override
	public boolean update(Object obj) throws Exception {
            
            return false;
	}

	@Override
	public boolean delete(Object obj) throws Exception {
         
          return false;
	}

	@Override
	public Object queryByID(Class<?> tableClass, Serializable id) throws Exception {
            
            return null;
	}

	@Override
	public Page queryByArgs(Long pageSize, Long pageStart, Object[] args) throws Exception {
           
            return null;
	}

	@Override
	public List<?> queryAll() throws Exception {
            
        return null;
	}
	
	@Override
	public List<?> queryLinkProtocol() throws Exception {
		
		return null;
	}

	/**
	 * 返回固定的演示客户数据
	 */
	@Override
	public List<TlClient> queryAllClientInfo() {
		// The numeric fields set here all take 1, and the string fields all take "a".
		TlClient client = new TlClient();
		client.setNumawaittime(1);
		client.setNumclientid(1);
		client.setNumclientlevel(1);
		client.setNumdepartid(1);
		client.setNummaxsendspeed(1);
		client.setNumlinkprotocolid(1);
		client.setNumreturnlevel(1);

		client.setVc2clientip("a");
		client.setVc2clientname("a");
		client.setVc2password("a");
		client.setVc2sublongcode("a");
		client.setVc2username("a");

		List<TlClient> list = new ArrayList<TlClient>();
		// The same TlClient instance is added twice, so the list holds two entries that are one
		// object, and a change made through either entry shows in both.
		list.add(client);
		list.add(client);
		return list;
	}
}
