/*
 * Reads the current alert rows of one alert kind and fills each row in with its stored key/value
 * detail rows. getAlertLogByType picks one of four injected SQL statements by type number and
 * returns its rows. processAlertLog then takes each row's NUMALERTID, looks up the detail rows for
 * it, and writes each VC2KEY/VC2VALUE pair into that same row map. Numeric values are rounded to
 * two decimals first. The SimpleSQL fields must be set through their setters before either method
 * runs.
 */
package com.altaza.systemapp.dal.alert;

import com.altaza.common.base.BaseDAL;
import com.altaza.common.common.model.SimpleSQL;
import com.altaza.systemapp.idal.alert.ITlAlertDAL;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类说明：报警数据处理
 */
public class TlAlertDAL extends BaseDAL implements ITlAlertDAL {
	
	private static final long serialVersionUID = -3793101705401915423L;
	
	/**
	 * The logger is created for BaseDAL, not for this class, so its output appears under BaseDAL's
	 * logger name.
	 */
	protected final static Logger logger = LoggerFactory.getLogger(BaseDAL.class);
	
	// 查询网关连接状态报警集合
	private SimpleSQL getAlertLogByType;
	
	// 查询网关状态报警
	private SimpleSQL queryGateWayAlertSQL;
	// 查询response失败率报警
	private SimpleSQL queryResponseAlertSQL;
	// 查询report失败率报警
	private SimpleSQL queryReportAlertSQL;
	// 查询延时报警
	private SimpleSQL querySmsDelayAlertSQL;
	// 通过报警主键查询报警数据集
	private SimpleSQL getAlertLogDataById;

	public void setQuerySmsDelayAlertSQL(SimpleSQL querySmsDelayAlertSQL) {
		this.querySmsDelayAlertSQL = querySmsDelayAlertSQL;
	}


	public void setQueryReportAlertSQL(SimpleSQL queryReportAlertSQL) {
		this.queryReportAlertSQL = queryReportAlertSQL;
	}


	public void setQueryResponseAlertSQL(SimpleSQL queryResponseAlertSQL) {
		this.queryResponseAlertSQL = queryResponseAlertSQL;
	}


	public void setQueryGateWayAlertSQL(SimpleSQL queryGateWayAlertSQL) {
		this.queryGateWayAlertSQL = queryGateWayAlertSQL;
	}


	public void setGetAlertLogDataById(SimpleSQL getAlertLogDataById) {
		this.getAlertLogDataById = getAlertLogDataById;
	}


	public void setGetAlertLogByType(SimpleSQL getAlertLogByType) {
		this.getAlertLogByType = getAlertLogByType;
	}


	/**
	 * 查询当前报警数据(按报警类型)
	 * @param numtypeId 报警类型
	 * @return
	 * @throws Exception
	 */
	public List<?> getAlertLogByType(int numtypeId) throws Exception {
		
		List<Map<String, Object>> list = null;

		// Types 1 to 4 map to gateway state, response failure rate, report failure rate and delay,
		// in that order. Any other number runs no query and returns null, not an empty list.
		if ( numtypeId == 1 ){
			list = this.query(queryGateWayAlertSQL);
		}else if ( numtypeId == 2 ){
			list = this.query(queryResponseAlertSQL);
		}else if ( numtypeId == 3 ){
			list = this.query(queryReportAlertSQL);
		}else if ( numtypeId == 4 ){
			list = this.query(querySmsDelayAlertSQL);
		}

		return list;
	}


	@Override
	public void processAlertLog(List<Map<String, Object>> alertLogList)
	        throws Exception {
		
		for (Map<String, Object> alertLog : alertLogList ){
			// 报警主键
			int numalertid = Integer.parseInt(String.valueOf(alertLog.get("NUMALERTID")==null?"0":alertLog.get("NUMALERTID")));
			
			// 根据主键查找报警数据集
			List<Map<String, Object>> logDataList = this.queryListByArgs(getAlertLogDataById, new Object[]{numalertid});
			
			for (Map<String, Object> logData : logDataList ){
				String value = String.valueOf(logData.get("VC2VALUE"));
				
				// Numeric text is rounded to two places. For example, "12.345" becomes 1234.5,
				// rounds to 1235 and is stored as 12.35. A null value arrives as the text "null",
				// matches neither pattern and is stored as that string. A key that already exists
				// in the row is overwritten.
				if(isInteger(value) || isDouble(value)){
					double num = Double.parseDouble(value);
					
					num = Math.round(num * 100)/100.0;
					
					alertLog.put(String.valueOf(logData.get("VC2KEY")), num);
				}else{
					alertLog.put(String.valueOf(logData.get("VC2KEY")), value);
				}
			}
			
		}
		
	}

	/** 
	  * 方法描述：判断一个字符串是否是int型 
	  * @param str
	  * @return
	  */
	public static boolean isInteger(String str) {  
	    // The pattern is compiled on every call. It accepts an optional sign followed by one or
	    // more digits only.
	    Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");  
	    return pattern.matcher(str).matches();  
	}  
	
	
	/** 
	  * 方法描述：判断一个字符串是否是double型 
	  * @param str
	  * @return
	  */
	public static boolean isDouble(String str) {  
	    // Digits with at most one dot, and at least one digit.
	    Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");  
	    // Besides what isInteger accepts, this also matches forms like "5." and ".5". It does not
	    // accept exponents such as "1e3".
	    return pattern.matcher(str).matches();  
	}  
	
}
