/*
 * Handles client-record requests for a logged-in user, choosing an action from the flag input:
 * insert, update, delete, a paged search, a full id/name list, or a link-protocol list. Each
 * action goes through the ITlClientBLL bean and writes its result as JSON via doOutPut. Insert and
 * update share getModel, which copies request fields onto a new or a loaded TlClient. Update and
 * delete first load each record with getClientByClientId. Requests with no session user stop
 * before any action runs.
 */
package com.altaza.systemapp.blf.client;

import com.altaza.common.common.model.Page;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.client.ITlClientBLL;
import com.altaza.systemapp.model.client.TlClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlClientSev extends BaseHttpServletByLogin
{

	private static final long serialVersionUID = -1902865753851227227L;

	protected static Logger _logger = LoggerFactory.getLogger(TlClientSev.class);

	/**
	 * Looked up by bean name from the base class's context once per servlet instance, so every
	 * request on this instance shares it.
	 */
	private ITlClientBLL iTlClientBLL = (ITlClientBLL) ctx.getBean("TlClientBLL");

	private static final String SELECT_BY_KEY = "selectbykey";
	private static final String INSERT = "insert";
	private static final String UPDATE = "update";
	private static final String DELETE = "delete";
	private static final String SELECT_BY_COLUMN = "selectbycolumn";
	private static final String SELECT_BY_LINK_PROTOCOL = "selectbylinkprotocol";

	@Override
	public void main() throws Exception
	{

		// When initalize found no session user it leaves tl_user unset, so nothing runs and no
		// second response is written here.
		if (null == getTl_user())
		{
			return;
		}

		String flagString = getInPut("flag", false);

		if (INSERT.equals(flagString))
		{
			iTlClientBLL.save(getModel(null));
			doOutPut(JsonBuilder.genSuccess());
		} else if (UPDATE.equals(flagString))
		{
			String numclientid = getInPut("numclientid", false);
			// If the id matches no TlClient, the lookup gives null and getModel fills a brand-new
			// object instead.
			TlClient client = this.getClientByClientId(Integer.parseInt(numclientid));
			iTlClientBLL.update(getModel(client));
			doOutPut(JsonBuilder.genSuccess(1));
		} else if (DELETE.equals(flagString))
		{
			String ids = getInPut("ids", false);
			// The ids come as a comma list; for example "3,7" loads and deletes client 3 and then
			// client 7, one call each.
			String[] delIds = ids.split(",");
			for (String id : delIds)
			{
				iTlClientBLL.delete(getClientByClientId(Integer.parseInt(id)));
			}
			doOutPut(JsonBuilder.genSuccess(1));

		} else if (SELECT_BY_KEY.equals(flagString))
		{
			String vc2clientname = getInPut("vc2username", false);
			// The search takes a single argument, read from the vc2username input.
			Object[] param = new String[]
			{ vc2clientname };
			Long start = new Long(getInPutInt("start", false));
			Long limit = new Long(getInPutInt("limit", false));
			Page page = iTlClientBLL.queryByArgs(start, limit, param);
			doOutPut(JsonBuilder.genFromPage(page));
		} else if (SELECT_BY_COLUMN.equals(flagString))
		{
			// 先获取所有客户端的值
			List<?> allClients = iTlClientBLL.queryAll();
			List<Map<String, String>> jsonList = new ArrayList<Map<String, String>>();
			for (int i = 0; i < allClients.size(); i++)
			{
				Map<String, String> clientMap = new HashMap<String, String>();
				// Each row is an Object array with the id at index 0 and the name at index 1; the
				// + "" turns a null into the text "null".
				Object[] row = (Object[]) allClients.get(i);
				clientMap.put("numclientid", row[0] + "");
				clientMap.put("vc2clientname", row[1] + "");
				// Rows whose id reads as "0" are left out of the list.
				if (!String.valueOf(row[0]).equals("0"))
				{
					jsonList.add(clientMap);
				}
			}
			doOutPut(JsonBuilder.genFromList(jsonList));
		} else if (SELECT_BY_LINK_PROTOCOL.equals(flagString))
		{
			List<?> protocols = iTlClientBLL.queryLinkProtocol();
			doOutPut(JsonBuilder.genFromList(protocols));
		}
	}

	/**
	 * Overwrites every field from the request, so an update also resets fields the form did not
	 * send to whatever the inputs return.
	 */
	private TlClient getModel(TlClient client) throws Exception
	{

		Random rand = new Random();
		if (null == client)
		{
			client = new TlClient();

		}
		// Every lowercase s is removed before parsing; for example "s12" becomes "12" and then 12.
		String numdepartid = getInPut("numdepartid", false).replaceAll("s", "");
		client.setNumdepartid(Integer.parseInt(numdepartid));
		client.setVc2clientname(getInPut("vc2clientname", false));
		client.setVc2username(getInPut("vc2username", false));
		client.setVc2password(getInPut("vc2password", false));
		client.setNummaxsendspeed(getInPutInt("nummaxsendspeed", false));
		client.setVc2clientip(getInPut("vc2clientip", false));
		client.setVc2sublongcode(getInPut("vc2sublongcode", false));
		client.setNumreturnlevel(getInPutInt("numreturnlevel", false));
		client.setNumclientlevel(getInPutInt("numclientlevel", false));

		// A new random wait time from 0 to 999 is set on each call, including updates.
		client.setNumawaittime(rand.nextInt(1000));
		client.setNumlinkprotocolid(getInPutInt("numlinkprotocolid", true));
		client.setProtocolType(getInPutInt("protocoltype", false));
		client.setModuleId(getInPutInt("moduleid", false));

		return client;
	}

	/**
	 * Returns null when the lookup gives anything other than a TlClient, including null.
	 */
	private TlClient getClientByClientId(Integer numclientid) throws Exception
	{
		TlClient returnObject = null;
		Object itemObject = iTlClientBLL.queryByID(TlClient.class, numclientid);

		if (itemObject instanceof TlClient)
		{
			returnObject = (TlClient) itemObject;
		}
		return returnObject;
	}

}
