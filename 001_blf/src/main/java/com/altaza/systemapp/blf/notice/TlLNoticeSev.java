/*
 * Manages bulletin notices. main dispatches on the flag parameter to create, update, delete, list
 * or download, and each handler writes one JSON reply or streams a file. Create and update fill
 * the shared tlBulletinInfo field from the request. They can also copy a temporary upload into the
 * configured notice directory under a generated name and store a web URL to it. Delete and
 * download map a stored path back to that directory by its last path segment.
 */
package com.altaza.systemapp.blf.notice;

import com.altaza.common.common.util.ConfigHelper;
import com.altaza.common.common.util.JsonBuilder;
import com.altaza.common.common.util.NumberFormatUtil;
import com.altaza.common.common.util.StringFormatOracle;
import com.altaza.systemapp.blf.common.BaseHttpServletByLogin;
import com.altaza.systemapp.ibll.notice.ITlBulletinInfoBLL;
import com.altaza.systemapp.model.notice.TlBulletinInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletOutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 公告
 * 
 */
public class TlLNoticeSev extends BaseHttpServletByLogin {

	protected static Log _logger = LogFactory.getLog(TlLNoticeSev.class);

	/**
	 * This is instance state shared by the handlers. Insert replaces it with a new object and
	 * Update with the loaded row, while Delete reuses whatever it holds and sets only the id.
	 */
	TlBulletinInfo tlBulletinInfo = new TlBulletinInfo();
	ITlBulletinInfoBLL iTlBulletinInfoBLL = (ITlBulletinInfoBLL) ctx
			.getBean("TlbullentinInfoBLL");

	@SuppressWarnings("unchecked")
	@Override
	public void main() throws Exception {
		
		String flagString = this.getInPut("flag", false);
		// selectbykey goes to the same method as selectbyall, and an unmatched flag writes no
		// reply.
		if (flagString.equals("insert")) {
			this.Insert();
		} else if (flagString.equals("update")) {
			this.Update();
		} else if (flagString.equals("delete")) {
			this.Delete();
		} else if (flagString.equals("selectbyall")) {
			this.selectbyall();
		}else if(flagString.equals("getnotice")){
			this.queryNotice(true);
		}else if(flagString.equals("download")){
			this.download();
		}else if(flagString.equals("selectbykey")) {
			this.selectbyall();
		}else if(flagString.equals("getmorenotice")) {
			queryNotice(false);
		}
	}

	/**
	 * 前台获取信息作查询
	 * 
	 * @throws Exception
	 */
	public void selectbyall() throws Exception {
		// A non-numeric limit or start throws NumberFormatException out of main. The BLL takes
		// start before limit.
		Long limit=Long.parseLong(this.getInPut("limit", true));
		Long start=Long.parseLong(this.getInPut("start", true));
		
		String datstart = this.getInPut("datstart", true);
		String datend = this.getInPut("datend", true);
		String numuserid = this.getInPut("numuserid", true);
		String vc2bultitle = this.getInPut("vc2bultitle", true);
		String numseqid = this.getInPut("numseqid", true);
		String nodeid = this.getInPut("vc2nodeid", true);
		// The filter array is positional: start date, end date, user, title, sequence id, node.
		this.doOutPut(JsonBuilder.genFromPage(iTlBulletinInfoBLL
				.queryAllTlbullentinInfo(start,limit, new Object[] { datstart, datend,
						numuserid, vc2bultitle, numseqid, nodeid })));
	}

	/**
	 * 查询公告，前台只取前6条，否则按分页参数查询
	 * 
	 * @param isFront 是否前台查询
	 * @throws Exception
	 */
	public void queryNotice(boolean isFront) throws Exception {
		String datstart = this.getInPut("datstart", true);
		String datend = this.getInPut("datend", true);
		String numuserid = this.getInPut("numuserid", true);
		String vc2bultitle = this.getInPut("vc2bultitle", true);
		String numseqid = this.getInPut("numseqid", true);
		// The node filter comes from configuration rather than the request, and the configured
		// value 60 becomes an empty filter.
		String nodeid = ConfigHelper
				.getValueByArgs("11", null, "numnodeid");
		if(nodeid.equals("60")) {
			nodeid="";
		}
		Long start=0l;
		Long limit=0l;
		// Front-page calls use start 0 and limit 6; otherwise both values come from the request.
		if(isFront) {
			limit = Long.valueOf(6);
		}else {
			start=Long.parseLong(this.getInPut("start", true));
			limit=Long.parseLong(this.getInPut("limit", true));
		}
		this.doOutPut(JsonBuilder.genFromPage(iTlBulletinInfoBLL
				.queryAllTlbullentinInfo(start,limit, new Object[] { datstart, datend,
						numuserid, vc2bultitle, numseqid, nodeid })));
	}

	/**
	 * 新增的方法
	 */
	public void Insert() {
		try {
			tlBulletinInfo = new TlBulletinInfo();
			getModel();
			Integer  numuserid = this.GetUserID();
			
			// filePath carries the client's file name, of which only the extension is used;
			// vc2filepath is the server-side temporary file that gets copied.
			String vc2LoadFileName=this.getInPut("filePath", false);
			File f = new File(this.getInPut("vc2filepath",false));
			// File.length() returns 0 for a missing file, so this check passes when no file is
			// given. The limit is 4*1024*1024 = 4194304 bytes, and a file of exactly that size is
			// rejected.
			if(f.length() >= 4*1024*1024) {
				this.doOutPut(JsonBuilder.genFailure("文件大小超过4M"));
				return;
			}
			if(StringUtils.isNotBlank(vc2LoadFileName)){
				// Refuses to copy from any path outside java.io.tmpdir.
				if(!isUploaded(f)) {
					this.doOutPut(JsonBuilder.genFailure("文件路径不合法"));
					return;
				}
				String lastName = FilenameUtils.getExtension(vc2LoadFileName);
				// The name is timestamp_userid_random plus the client's extension. For user 7 and
				// report.PDF it ends in _7_<random>.PDF; with no extension, no dot is added.
				String fileName = StringFormatOracle.format(
						"{0}_{1}_{2}" + (lastName.isEmpty() ? "" : "." + lastName), new Object[] {
								new SimpleDateFormat("yyyyMMddhhmmss")
										.format(new Date()), numuserid.toString(),
								NumberFormatUtil.getRandom(4)
								});
				
				StringBuffer url = this._request.getRequestURL();
				// Cuts the request URI off the full URL, leaving scheme, host and port, so the
				// stored link points at /data/notice/<name> under the server root.
				String tomcatPath = url.substring(0, url.length()
						- this._request.getRequestURI().length());
				String path = tomcatPath + "/data/notice/"
						+ fileName;
				tlBulletinInfo.setVc2filepath(path);
				// The public URL and the disk path share only the generated name.
				// noticeFilePathDir must end with a separator, because the name is appended to it
				// directly.
				String realPath=ConfigHelper
						.getValueByArgs("11", null, "noticeFilePathDir")+fileName;
				FileUtils.copyFile(f, new File(realPath));
			}
			
			tlBulletinInfo.setVc2nodeid(this.getInPut("vc2nodeid", false));
			tlBulletinInfo.setDatcreatetime(new Date());
			tlBulletinInfo.setNumuserid(numuserid);
			iTlBulletinInfoBLL.save(tlBulletinInfo);
		} catch (Exception e) {
			e.printStackTrace();
			this.doOutPut(JsonBuilder.genFailure(e.toString()));
			return;
		}
		this.doOutPut(JsonBuilder.genSuccess());
	}

	/**
	 * 更新的方法
	 */
	public void Update() {
		try {
			// Loads the existing row first, so fields not set below keep their stored values.
			tlBulletinInfo = (TlBulletinInfo) iTlBulletinInfoBLL.queryByID(TlBulletinInfo.class, this.getInPutInt("numseqid", false));
			getModel();
			String vc2LoadFileName=this.getInPut("filePath", false);
			File f = new File(this.getInPut("vc2filepath",false));
			if(f.length() >= 4*1024*1024) {
				this.doOutPut(JsonBuilder.genFailure("文件大小超过4M"));
				return;
			}
			if(StringUtils.isNotBlank(vc2LoadFileName)){
				if(!isUploaded(f)) {
					this.doOutPut(JsonBuilder.genFailure("文件路径不合法"));
					return;
				}
				Integer  numuserid = this.GetUserID();
				String lastName = FilenameUtils.getExtension(vc2LoadFileName);
				String fileName = StringFormatOracle.format(
						"{0}_{1}_{2}" + (lastName.isEmpty() ? "" : "." + lastName), new Object[] {
								new SimpleDateFormat("yyyyMMddhhmmss")
										.format(new Date()), numuserid.toString(),
								NumberFormatUtil.getRandom(4)
								});
				StringBuffer url = this._request.getRequestURL();
				String tomcatPath = url.substring(0, url.length()
						- this._request.getRequestURI().length());
				String path = tomcatPath + "/data/notice/"
						+ fileName;
				tlBulletinInfo.setVc2filepath(path);
				String realPath=ConfigHelper
						.getValueByArgs("11", null, "noticeFilePathDir")+fileName;
				FileUtils.copyFile(f, new File(realPath));
				this.deleteFileByPath(vc2LoadFileName);
			}
			tlBulletinInfo.setVc2nodeid(this.getInPut("vc2nodeid", false));
			tlBulletinInfo.setNumuserid(this.GetUserID());
			tlBulletinInfo.setNumseqid(this.getInPutInt("numseqid", false));
			// The creation time is overwritten with now, replacing the value getModel read.
			tlBulletinInfo.setDatcreatetime(new Date());
			iTlBulletinInfoBLL.update(tlBulletinInfo);
		} catch (Exception e) {
			e.printStackTrace();
			this.doOutPut(JsonBuilder.genFailure(e.toString()));
			return;
		}
		this.doOutPut(JsonBuilder.genSuccess());
	}

	/**
	 * 删除的方法
	 */
	public void Delete() {
		try {
			
			// The stored file is removed before the row is deleted.
			String path =getInPut("vc2filepath") ;
			this.deleteFileByPath(path);
			tlBulletinInfo.setNumseqid(this.getInPutInt("numseqid", false));
			iTlBulletinInfoBLL.delete(tlBulletinInfo);
		} catch (Exception e) {
			this.doOutPut(JsonBuilder.genFailure(e.toString()));
			return;
		}
		this.doOutPut(JsonBuilder.genSuccess());
	}
	
	/**
	 * 删除文件
	 * @param path 文件路径
	 */
	private void deleteFileByPath(String path) {
		// Backslashes become slashes so the last segment is found in Windows-style paths too. With
		// no slash, lastIndexOf returns -1 and the whole string is kept.
		path=path.replace("\\\\", "/").replace("\\", "/");
		String lastName = path.substring(path.lastIndexOf("/")+1);
		String realPath=ConfigHelper
				.getValueByArgs("11", null, "noticeFilePathDir")+lastName;
		File f = new File(realPath);
		if(f.exists()){
			f.delete();
		}
	}
	/**
	 * 上传的文件须在临时目录（java.io.tmpdir）下
	 * @param f 上传的文件
	 */
	private boolean isUploaded(File f) throws IOException {
		// Both paths are canonical, so .. segments and symlinks are resolved before comparing. The
		// appended separator stops a sibling directory such as tmp2 from matching tmp.
		return f.getCanonicalPath().startsWith(
				new File(System.getProperty("java.io.tmpdir")).getCanonicalPath() + File.separator);
	}
	/**
	 * 下载：只读公告目录下的文件，地址中只取文件名
	 * @throws Exception
	 */
	public void download() throws Exception{
		String filepath=this.getInPut("filepath", false);  
		File f = new File(filepath);
		String fileName=f.getName();
		// The file is streamed only when the given path does not exist on this server. It is then
		// read from the notice directory by its last segment; otherwise nothing is written.
		if(!f.exists()) {
			filepath=filepath.replace("\\\\", "/").replace("\\", "/");
			InputStream is = new FileInputStream(ConfigHelper.getValueByArgs("11", null,
					"noticeFilePathDir") + filepath.substring(filepath.lastIndexOf("/") + 1));
			BufferedInputStream bis = new BufferedInputStream(is);
			// 定义一个缓冲区：
			byte[] buf = new byte[1024];
			int len = 0;
			// 在响应头中设置好输出数据的格式：
			this._response.reset();
			//文件类型 
			this._response.setContentType("application/x-msdownload");
			// 设置输出数据的文件名
			this._response
					.setHeader("Content-Disposition",
							"attachment; filename="
							+new String(fileName.getBytes("GBK"),"ISO8859-1"));
			// The header filename is the GBK bytes reinterpreted as ISO-8859-1, so a client that
			// decodes the header as GBK sees the original characters.
			ServletOutputStream outputStream = this._response
					.getOutputStream();
			// 循环取出流中的数据到需要下载的缓冲区中
			try {
				while ((len = bis.read(buf)) > 0) {
					outputStream.write(buf, 0, len);
				}
			} finally {
				bis.close();
			}
			outputStream.close();
		}
		
		
	}
	/**
	 * 获取实体的对象
	 * 
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	private void getModel() throws NumberFormatException, Exception {
		// trim() is called directly on the title and body, so a null for either throws, and the
		// calling handler replies with failure.
		tlBulletinInfo.setVc2bultitle(this.getInPut("vc2bultitle", false).trim());
		tlBulletinInfo.setVc2bulletin(this.getInPut("vc2bulletin", false).trim());
		tlBulletinInfo.setDatcreatetime(this.getInputDate("datcreatetime",
				true));
	}

}
