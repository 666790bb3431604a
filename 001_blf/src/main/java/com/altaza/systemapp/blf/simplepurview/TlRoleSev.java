/*
 * Answers the selectall flag with the rights as a nested JSON tree. The rights are fetched once
 * with the listed columns, then getTreeJson walks them from root parent id -1 and nests each
 * right's children in its data array.
 */
package com.altaza.systemapp.blf.simplepurview;

import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.simplepurview.ITlRightBLL;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlRoleSev extends BaseHttpServletByLogin {
	
	private static final long serialVersionUID = 8362461478633530637L;
	protected static Logger _logger = LoggerFactory.getLogger(TlRoleSev.class);
	private ITlRightBLL iTlRightBLL = (ITlRightBLL) ctx.getBean("TlRightBLLSimple");
	public void main() throws Exception {
		 String flagString = this.getInPut("flag", false);
		 if (flagString.equals("selectall")) {
			 String roids = null ;
				 List<?> _rolelist = iTlRightBLL.getRightListByRoleIds(roids, "Numrightid, numparentid, VC2rightname, vc2type, vc2codegroupurl");
				 String _tree = "{\"data\":["+ this.getTreeJson(_rolelist,"-1")+"]}";
				 this.doOutPut(_tree);

		 } 
		    
		 
	}
	/**
	 * Emits comma-separated objects for the rows whose NUMPARENTID equals parentid, and recurses
	 * with each row's NUMRIGHTID, so every call rescans the whole list. Ids get an s prefix, leaf
	 * is false only when VC2TYPE is "0", and a null URL becomes "".
	 */
	@SuppressWarnings("unchecked")
	private String getTreeJson(List<?> list ,String parentid)
	{
		int number = 1;
		 StringBuffer _sBuf = new StringBuffer();
		 if (list.size() > 0)
		 {
			 int flag = 0;
			 for (int i = 0; i < list.size(); i++)
			 {
				 Map<?,?> _map = (Map<?, ?>)list.get(i);
				 if (parentid.equals(_map.get("NUMPARENTID").toString()))
				 {
					 if (flag > 0)
					 {
						 _sBuf.append(",");
					 }
					 flag = 1;
					 _sBuf.append("{\"id\":");
					 _sBuf.append("\"s" + _map.get("NUMRIGHTID") + "\"," );
					 _sBuf.append("\"parentid\":");
					 _sBuf.append("\"s" + _map.get("NUMPARENTID") + "\"," );
					 _sBuf.append("\"text\":");
					 _sBuf.append("\"" + _map.get("VC2RIGHTNAME") + "\"," );
					 _sBuf.append("\"leaf\":");
					 if (_map.get("VC2TYPE").toString().equals("0"))				 	
					 	_sBuf.append("false,"); 
					 else
						 _sBuf.append("true,");
					 _sBuf.append("\"iconCls\":");
					 _sBuf.append("\"sysmanagemenu\"," );	
					 _sBuf.append("\"number\":");
					 // number is local to each call and is incremented before use, so siblings are
					 // numbered "2", "3" and so on within their own level.
					 number += 1;
					 _sBuf.append("\"" + number + "\"," );
					 _sBuf.append("\"url\":");
					 if(_map.get("VC2CODEGROUPURL")!=null){
						 _sBuf.append("\"" + _map.get("VC2CODEGROUPURL") + "\"," );
						}else{
							_sBuf.append("\"\"," );
						}
					 
					 _sBuf.append("\"data\":[");
					 _sBuf.append(getTreeJson(list,_map.get("NUMRIGHTID").toString()));					    
					 _sBuf.append("]}");
				 }
			 }	
		 }
		 return _sBuf.toString();
		}
}
