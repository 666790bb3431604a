/*
 * Handles user requests chosen by the flag parameter: password check, logout, login status,
 * current-user lookup, listing by department and role, and create, update and delete. The session
 * attribute userinfo is the shared login state: checkPassWord sets it, exit clears it and islogin
 * tests it. Create and update build a TlUser through getModel and check account uniqueness first.
 * Delete marks users through updateUserDeleteFlag and refuses any id list containing the caller's
 * own id.
 */
package com.altaza.systemapp.blf.simplepurview;

import com.altaza.common.common.model.TlUser;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.common.common.util.MD5Class;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.simplepurview.ITlUserBLL;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TlUserSev extends BaseHttpServletByLogin {
	 
	private static final long serialVersionUID = -1255514589149111547L;
	 protected static Logger _logger = LoggerFactory.getLogger(TlUserSev.class);
	 private ITlUserBLL iTlUserBLL = (ITlUserBLL)ctx.getBean("TlUserBLLSimple");
	
	 public void main() throws Exception {
		 String flagString = this.getInPut("flag",false);
		 if (flagString.equals("checkpassword")){
			 checkPassWord();
		 }
		 else if (flagString.equals("exit")) {
	          // Logout only clears userinfo and leaves the session itself in place.
	          this._request.getSession().setAttribute("userinfo", null);
	          this.doOutPut("{success:true,info:'退出成功！'}");
	 } else if (flagString.equals("reg")) {
          this.doOutPut(this.getMobileReg());
    } else if (flagString.equals("selectcuruserall")) {
         this.SelectCurrentUserAll();
    } else if (flagString.equals("islogin")){
          if(this.getSession("userinfo")==null){ 
              this.doOutPut(JsonBuilder.genFailure("未登录"));
          }
          else
          {
             this.doOutPut(JsonBuilder.genSuccess("验证成功！"));
          }            
     }else if (flagString.equals("insert")) {
    	    this.Insert();            
     } else if (flagString.equals("updateall")) {
    	    this.Update();  	
     } else if (flagString.equals("delete")) {
    	  this.Delete();   
     } else if (flagString.equals("selectbydepartidwithroleid")){
	      this.queryAuthorizeByDepartIdWithRoleId();
	    }
	 } 
	 /**
	  * A blank or absent columnlist means *, and the list must pass isColumnList. The department
	  * id is departid with every s removed, so "s12" gives 12, or parentid when departid is empty.
	  * typeid "1" or "0" picks the true or false query, and any other value gets a failure reply.
	  */
	 public void queryAuthorizeByDepartIdWithRoleId()throws Exception{
    	 String columnList = getInPut("columnlist",false);
    	 if(columnList==null)
    		 columnList="*";
    	 else
    		 columnList=columnList.trim().equals("")?"*":columnList;
    	 if(!isColumnList(columnList)){
    		 this.doOutPut(JsonBuilder.genFailure("参数错误"));
    		 return;
    	 }
    	 String departid =this.getInPut("departid",true);
    	 if(departid!=null&&!departid.equals(""))  departid=departid.replace("s", "");
    	 else
    	 departid = getInPut("parentid",false);
    	 Integer roleid = this.getInPutInt("roleid",false);
    	 String type = getInPut("typeid",false);
    	 if (type.equals("1")){
    		 this.doOutPut(JsonBuilder.genFromList(iTlUserBLL.queryAuthorizeByDepartIdWithRoleId(Integer.parseInt(departid),roleid,true,columnList)));
    	 }else if (type.equals("0")){
    		 this.doOutPut(JsonBuilder.genFromList(iTlUserBLL.queryAuthorizeByDepartIdWithRoleId(Integer.parseInt(departid),roleid,false,columnList)));
    	 }else
    		 this.doOutPut(JsonBuilder.genFailure("类型出错"));
    	 
    	 
     }
     
     /**
      * Each trimmed entry must be * or a letter or underscore followed by letters, digits, _, $, #
      * or dots. For example, "a.b, c" passes and "a b" fails.
      */
     private static boolean isColumnList(String columnList){
    	 for(String column : columnList.split(",")){
    		 String name = column.trim();
    		 if(!name.equals("*") && !name.matches("[A-Za-z_][A-Za-z0-9_$#.]*"))
    			 return false;
    	 }
    	 return true;
     }
     
     /**
      * Parses each non-blank piece as an int and rejoins the pieces, so "3, ,05" becomes "3,5". A
      * non-numeric piece throws NumberFormatException.
      */
     private static String toIdList(String ids){
    	 StringBuilder sb = new StringBuilder();
    	 for(String id : ids.split(",")){
    		 if(id.trim().length()==0) continue;
    		 if(sb.length()>0) sb.append(",");
    		 sb.append(Integer.parseInt(id.trim()));
    	 }
    	 return sb.toString();
     }
     
	 /**
	  * Saves only when checkUserAccount, given an empty id, returns false. Any exception inside
	  * the try, including one from save, becomes a failure reply carrying its message.
	  */
	 public void Insert()throws Exception{
   	   TlUser tluser = getModel(false);
   	     try{
  	     if(!iTlUserBLL.checkUserAccount(tluser.getVc2uaccount(),""))//没重复
  	     {      
  	    	iTlUserBLL.save(tluser);
  	    	String json = "numuserid\":\""+tluser.getNumuserid()+"\"";
  	    	json+=",\"vc2username\":\""+tluser.getVc2username()+"\"";
  	    	json+=",\"vc2uaccount\":\""+tluser.getVc2uaccount()+"\"";
  	    	json+=",\"numdepartid\":\""+tluser.getNumdepartid()+"";
  	    	doOutPut(JsonBuilder.genSuccess("操作已成功", json));
  	     }else{
  	    	doOutPut(JsonBuilder.genFailure("该帐户名已存在"));
  	     }; 
  	     } catch (Exception ex){
  	    	doOutPut(JsonBuilder.genFailure("操作失败，原因："+ex.getMessage()));
  	     }
     }
     /**
      * Unlike Insert, this passes the user's own id to checkUserAccount, and its exceptions
      * propagate.
      */
     public void Update()throws Exception{
    	TlUser tluser = getModel(true);
    	if(!iTlUserBLL.checkUserAccount(tluser.getVc2uaccount(),tluser.getNumuserid().toString()))//没重复
     	     {      
     	    	if(iTlUserBLL.update(tluser)){
    	    		doOutPut(JsonBuilder.genSuccess("操作成功"));
    	    	}else{
    	    		doOutPut(JsonBuilder.genFailure("操作失败"));
    	    	}
     	     }else{
     	    	doOutPut(JsonBuilder.genFailure("该帐户名已存在"));
     	     }          
     }
     /**
      * A non-null result from checkPassword is stored as userinfo. The password is passed to
      * checkPassword as received.
      */
     public void checkPassWord()throws Exception{
    	 TlUser tluser = new TlUser();
    	 tluser.setVc2username(this.getInPut("username", false));
    	 tluser.setVc2upassword(this.getInPut("password", false));
    	 Object o = iTlUserBLL.checkPassword(tluser);
    	 if (o != null){
    		 TlUser user = (TlUser)o;
    		 this.setSession("userinfo", user);
    		 this.doOutPut(JsonBuilder.genSuccess());
    	 }else
    		 this.doOutPut(JsonBuilder.genFailure("用户名或密码错误"));
     }
     public void SelectCurrentUserAll()throws Exception{
    	 this.doOutPut(JsonBuilder.genFromList(iTlUserBLL.queryUserInfoById("*",this.GetUserID())));
     }    
     /**
      * Wrapping both values in commas makes the test match whole ids. With ids "12,3" and login id
      * 3, ",12,3," contains ",3," and is refused, while login id 1 is not found. An empty list
      * after toIdList also gets the empty-parameter failure.
      */
     private void Delete()throws Exception{
     	String ids =this.getInPut("ids",false);
     	if (ids != null) ids = toIdList(ids);
     	if (ids == null){
     		this.doOutPut(JsonBuilder.genFailure("参数不能为空"));
     	}
     	else if (ids.length()>0){
     		String loginuser = "," + this.GetUserID().toString()+",";
     		String checkids = "," + ids + ",";
     		if (checkids.indexOf(loginuser) > -1){
     				this.doOutPut(JsonBuilder.genFailure("不能删除当前登录用户"));
    			}else{
     				iTlUserBLL.updateUserDeleteFlag(ids);
     				this.doOutPut(JsonBuilder.genSuccess("操作成功"));
     			}     			
    	}else{this.doOutPut(JsonBuilder.genFailure("参数不能为空"));} 
     }
     /**
      * With hasID the stored user is loaded by numuserid and overwritten. Otherwise the creator
      * and creation time are set. The password changes only when a non-empty one is sent, stored
      * as its MD5 hash, so otherwise the loaded value stays. Source, state and the four limits
      * always get fixed values, and numdepartid loses every s before parsing.
      */
     private TlUser getModel(boolean hasID)throws NumberFormatException,Exception {
    	 TlUser tluser = new TlUser();
    	 if (hasID) {			
    		 tluser = (TlUser) iTlUserBLL.queryByID(TlUser.class, this.getInPutInt("numuserid",false));
    		 tluser.setNumuserid(this.getInPutInt("numuserid",false));
		}else{
			tluser.setNumcreator(this.GetUserID());
			tluser.setDatcreatetime(new Date()); 
		}
    	 tluser.setVc2usercode(this.getInPut("vc2usercode",true)); 
    	 tluser.setVc2username(this.getInPut("vc2username",false)); 
    	 tluser.setVc2uaccount(this.getInPut("vc2uaccount",false));	
    	 if(this.getInPut("vc2upassword",false)!=null&&!this.getInPut("vc2upassword",false).equals("")){
    		 tluser.setVc2upassword(this.getInPut("vc2upassword",false));
    		 tluser.setVc2upassword(MD5Class.toMD5(tluser.getVc2upassword()));
    }
    	 tluser.setVc2mobile(this.getInPut("vc2mobile",true)); 
    	 tluser.setVc2email(this.getInPut("vc2email",true)); 
    	 tluser.setVc2extendcode(this.getInPut("vc2extendcode",true)); 
    	 tluser.setNumusrc(1); 
    	 tluser.setNumtotallimit(0); 
    	 tluser.setNummonthlimit(0);
    	 tluser.setNumweeklimit(0);
    	 tluser.setNumdaylimit(0);
    	 tluser.setNumstate(1); 
    	 tluser.setNumbusinessid(this.getInPutInt("numbusinessid",true)); 
    	 tluser.setNumlastmodifyuser(this.GetUserID()); 
    	 tluser.setDatlastmodifytime(new Date()); 
    	 tluser.setVc2isfirstlogin(this.getInPut("vc2isfirstlogin",true)); 
    	 tluser.setNumpositionid(this.getInPutInt("numpositionid",true)); 
    	 tluser.setNumemployeeid(this.getInPutInt("numemployeeid",true));
    	 tluser.setNumdepartid(Integer.parseInt(this.getInPut("numdepartid",false).replace("s", "")));
    	 tluser.setVc2phone(this.getInPut("vc2phone",true)); 
    	 tluser.setVc2ordercode(this.getInPut("vc2ordercode",true)); 
    	 tluser.setNumtype(this.getInPutInt("numtype",true)); 
    	 tluser.setVc2signature(this.getInPut("vc2signature",true)); 
    	 tluser.setVc2mobilelist(this.getInPut("vc2mobilelist",true));
    	 tluser.setNumcheckstate(this.getInPutInt("numcheckstate",true)); 
    	 tluser.setNumchecklevle(this.getInPutInt("numchecklevle",true));
    	    return tluser;
    }
}
