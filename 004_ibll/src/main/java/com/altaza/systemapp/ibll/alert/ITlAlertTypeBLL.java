package com.altaza.systemapp.ibll.alert;

import com.altaza.systemapp.ibll.common.IBaseBLL;
import com.altaza.systemapp.model.alert.TlAlertType;

/**   
 * @Title: 双打系统报警配置
 * @Description:  网关ibll
 */
public interface ITlAlertTypeBLL extends IBaseBLL
{
	/**
	 * 新增或修改报警类型
	 * @param alertType
	 * @return
	 */
	public boolean insertOrUpdate(TlAlertType alertType);
	
    
}
