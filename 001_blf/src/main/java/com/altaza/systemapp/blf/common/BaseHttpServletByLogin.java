/*
 * Base servlet for pages that need a logged-in user. initalize copies the session's userinfo into
 * tl_user or writes a not-logged-in failure, and subclasses check getTl_user before doing any
 * work. The user helpers read tl_user and turn its type code into role checks, which the search
 * helpers use to narrow department and creator filters. The logging helpers look up an operation
 * name in configuration and save it through the LogOperationBLL bean with the client IP and, when
 * present, the user's name and id.
 */
package com.altaza.systemapp.blf.common;

import com.altaza.common.base.BaseHttpServlet;
import com.altaza.common.common.model.TlUser;
import com.altaza.common.common.util.ConfigHelper;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.common.common.util.LogUtils;
import com.altaza.systemapp.ibll.common.ILogOperationBLL;

public class BaseHttpServletByLogin extends BaseHttpServlet
{

	private static final long serialVersionUID = -6264651291621364613L;
	// 日志
	public ILogOperationBLL LogOperationBLL = (ILogOperationBLL) ctx.getBean("LogOperationBLL",
			ILogOperationBLL.class);

	@Override
	public void initalize() throws Exception
	{

		// A request whose flag is checkpassword gets no failure message here even without a
		// session user, so the login check itself can run.
		if (_request.getSession().getAttribute("userinfo") != null)
		{
			setTl_user((TlUser) _request.getSession().getAttribute("userinfo"));
		} else if (!getInPut("flag", true).equals("checkpassword"))
		{
			doOutPut(JsonBuilder.genFailure("对不起，您没有登录！"));
		}
	}

	/**
	 * 根据Tl_user属性，获取用户Id
	 * 
	 * @return Tl_user的Numuserid属性;
	 */
	protected Integer GetUserID()
	{
		// Like the other getters below, this needs a logged-in user, since tl_user is null
		// otherwise.
		return tl_user.getNumuserid();
	}

	/**
	 * 根据Tl_user属性，获取部门Id
	 * 
	 * @return Tl_user的Numdepartid属性;
	 */
	protected Integer GetDepartID()
	{
		return tl_user.getNumdepartid();
	}

	/**
	 * 根据Tl_user属性，获取用户姓名（真实用户名）
	 * 
	 * @return Tl_user的Vc2username属性;
	 */
	protected String GetUserName()
	{
		return tl_user.getVc2username();
	}

	/**
	 * 根据Tl_user属性，获取用户名（登录用户名）
	 * 
	 * @return Tl_user的Vc2uaccount属性;
	 */
	protected String GetUserAccount()
	{
		return tl_user.getVc2uaccount();
	}

	/**
	 * 根据Tl_user属性，获取用户权限类型
	 * 
	 * @return Tl_user的Numtype属性;
	 */
	protected Integer GetUserType()
	{
		return tl_user.getNumtype();
	}

	/**
	 * 把用户信息放入session
	 */
	protected void SetUserToSession(TlUser tl)
	{
		setSession("userinfo", tl);
	}

	/**
	 * 获取Tl_user实例
	 * 
	 * @return Tl_user实例;
	 */
	protected TlUser GetUser()
	{
		return tl_user;
	}

	/**
	 * 判断当前用户是否管理员
	 * 
	 * @return true or false ;
	 */
	protected boolean IsSystemManager()
	{
		boolean result = false;
		// The type is compared as text, so an Integer -1 matches; 1 and 2 are handled the same way
		// by the next two checks.
		if (GetUserType().toString().equals("-1"))
		{
			result = true;
		}
		return result;
	}

	/**
	 * 判断当前用户是否部门用户
	 * 
	 * @return true or false ;
	 */
	protected boolean IsDepartManager()
	{
		boolean result = false;
		if (GetUserType().toString().equals("1"))
		{
			result = true;
		}
		return result;
	}

	/**
	 * 判断当前用户是否非部门用户
	 * 
	 * @return true or false ;
	 */
	protected boolean IsNormalManager()
	{
		boolean result = false;
		if (GetUserType().toString().equals("2"))
		{
			result = true;
		}
		return result;
	}

	/**
	 * 根据当前用户，获取查询条件中的部门Id
	 * 
	 * @return Integer
	 */
	protected Integer GetDepartIdWithSearch() throws Exception
	{
		Integer searchDepartId = null;
		// A missing or empty numdepartid leaves the result null, meaning no department filter.
		if (getInPut("numdepartid", true) != null && !getInPut("numdepartid", true).toString().equals(""))
		{
			searchDepartId = getInPutInt("numdepartid", true);
		}
		// For type 1 and type 2 users their own department always replaces the requested one; only
		// other types, such as -1, keep what they asked for.
		if (IsDepartManager() || IsNormalManager())
		{
			searchDepartId = GetDepartID();
		}
		return searchDepartId;
	}

	/**
	 * 根据当前用户获取查询条件中的用户Id
	 * 
	 * @return Integer
	 */
	protected Integer GetCreaterIdWithSearch()
	{
		// Stays 0 for every type except 2, which is limited to its own user id.
		Integer createrId = 0;
		if (IsNormalManager())
		{
			createrId = GetUserID();
		}
		return createrId;
	}

	/**
	 * 根据当前用户获取数据权限范围中的用户Id
	 * 
	 * @return String
	 */
	protected String GetUserIdByCurrentUser()
	{
		// Empty for every type except 2, which gets its own user id as text.
		String userId = "";
		if (IsNormalManager())
		{
			userId = GetUserID().toString();
		}
		return userId;
	}

	/**
	 * @description 获取checkstate
	 */
	protected Integer GetCheckState()
	{
		return tl_user.getNumcheckstate();
	}

	public TlUser getTl_user()
	{
		return tl_user;
	}

	private void setTl_user(TlUser tlUser)
	{
		this.tl_user = tlUser;
	}

	/**
	 * tl_user实例存放session中的属性，封装了用户基础类
	 */
	private TlUser tl_user;

	@Override
	public void main() throws Exception
	{

	}

	@Override
	public void onDispose() throws Exception
	{

	}

	/**
	 * @description 返回手机号匹配正则表达式
	 */
	protected String getMobileReg() throws Exception
	{
		// Fixed JSON success text whose info field holds a regular expression; the doubled
		// backslashes are for Java and then JSON escaping.
		return "{\"success\":true,\"info\":\"^(134|135|136|137|138|139|147|150|151|152|157|158|159|182|187|188|130|131|132|145|155|156|185|186|133|153|180|189)\\\\d{8}$|^(1349)\\\\d{7}$\"}";
	}

	/**
	 * @description 统一记录用户操作
	 * @param operationTypeId
	 * @param operationKey
	 * @param detail
	 */
	public void logger(String operationTypeId, String operationKey, String detail) throws Exception
	{
		// Works without a session user too, logging a null name and a user id of 0.
		this.LogOperationBLL.save(operationTypeId, operationKey, detail, super.getIpAddr(),
				this.getTl_user() == null ? null : this.GetUserName(),
				this.getTl_user() == null ? 0 : this.GetUserID());
	}

	/**
	 * @description 添加操作记录
	 * @param operationTypeId
	 * @param isSuccess
	 * @param object
	 */
	public void loggerSave(String operationTypeId, boolean isSuccess, Object... object) throws Exception
	{
		// The operation name comes from configuration under the key save, and the detail text from
		// LogUtils.
		this.logger(operationTypeId, getOperation("save"), LogUtils.getLogSaveDetail(isSuccess, object));
	}

	/**
	 * @description 修改操作记录
	 * @param operationTypeId
	 * @param isSuccess
	 * @param object
	 */
	public void loggerUpdate(String operationTypeId, boolean isSuccess, Object... object) throws Exception
	{
		this.logger(operationTypeId, getOperation("update"), LogUtils.getLogUpdateDetail(isSuccess, object));
	}

	/**
	 * @description 删除操作记录
	 * @param operationTypeId
	 * @param isSuccess
	 * @param object
	 */
	public void loggerDelete(String operationTypeId, boolean isSuccess, Object... object) throws Exception
	{
		this.logger(operationTypeId, getOperation("delete"), LogUtils.getLogDeleteDetail(isSuccess, object));
	}

	/**
	 * @description 根据操作键获取配置中的操作名称
	 * @param operationKey
	 */
	public String getOperation(String operationKey)
	{
		// The first argument "0" and the null are passed unchanged to ConfigHelper with the key.
		return ConfigHelper.getValueByArgs("0", null, operationKey);
	}

	/**
	 * @description 获取应用系统的根路径
	 * @return 应用系统的根路径
	 */
	public String getRealPath()
	{
		// Backslashes become forward slashes; for example "C:\app\" turns into "C:/app/".
		return getServletContext().getRealPath("/").replace("\\", "/");
	}
}
