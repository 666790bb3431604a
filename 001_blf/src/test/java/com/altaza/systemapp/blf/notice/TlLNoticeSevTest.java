/*
 * Tests TlLNoticeSev, which stores notices in TL_BULLETIN_INFO and copies an attached file into a
 * notice folder under a generated name, exposed as an HTTP URL. setUp logs in and points the
 * noticeFilePathDir setting at a fresh temporary folder, so each test can see which files land
 * there. The save helper posts a whole notice form: filePath is the original file name and
 * vc2filepath is the local file to copy. The tests cover the size and location checks, keeping,
 * replacing and deleting the file, filtered listing, and streaming the file back through download.
 */
package com.altaza.systemapp.blf.notice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altaza.common.common.util.ConfigHelper;
import com.altaza.systemapp.blf.SevTest;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

public class TlLNoticeSevTest extends SevTest {
	private final TlLNoticeSev sev = new TlLNoticeSev();
	/**
	 * Folder set as the notice store in setUp. Tests find stored files in it by the last segment
	 * of the saved URL.
	 */
	private Path store;

	@Before
	public void setUp() throws Exception {
		login();
		store = Files.createTempDirectory("notice");
		// Each test gets its own empty folder, so checks such as the empty listing in the refusal
		// test see only that test's files.
		ConfigHelper.setValueByArgs("11", null, "noticeFilePathDir", store + "/");
	}

	private String save(String flag, String title, String filePath, String file, String... more) throws Exception {
		// The title is padded with spaces. The exact-title lookups below therefore only match if
		// the service trims it. Node 22 is sent with every notice.
		String[] params = { "flag", flag, "vc2bultitle", " " + title + " ", "vc2bulletin", "内容", "filePath", filePath,
				"vc2filepath", file, "vc2nodeid", "22" };
		return call(sev, join(params, more));
	}

	/**
	 * Creates a temporary file of exactly size bytes without writing any content, for tests that
	 * only care about length.
	 */
	private File attachment(long size) throws Exception {
		File f = Files.createTempFile("attach", ".txt").toFile();
		try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
			raf.setLength(size);
		}
		return f;
	}

	@Test
	public void insertSavesTheNoticeWithOrWithoutAFile() throws Exception {
		assertEquals("{\"success\":true,\"info\":\"\"}", save("insert", "有附件", "说明.doc", attachment(10).getPath()));
		String url = db.queryForObject("select VC2FILEPATH from TL_BULLETIN_INFO where VC2BULTITLE = '有附件'", String.class);
		// The URL is host, port 8080, /data/notice/ and a generated name. The substring takes the
		// four characters before .doc, so this checks only that the name ends in _1_, four
		// characters and .doc, for example _1_1234.doc.
		assertTrue(url, url.startsWith("http://localhost:8080/data/notice/") && url.endsWith("_1_" + url.substring(url.length() - 8, url.length() - 4) + ".doc"));
		assertTrue(new File(store.toFile(), url.substring(url.lastIndexOf('/') + 1)).exists());
		assertEquals("{\"success\":true,\"info\":\"\"}", save("insert", "无附件", "", ""));
		assertEquals(1, (int) db.queryForObject("select count(*) from TL_BULLETIN_INFO where VC2BULTITLE = '无附件' and VC2FILEPATH is null", Integer.class));
		// Sent on port 80, the URL is expected to have no port, and a name of 14 digits, _1_, 4
		// digits and the original extension.
		send(sev, 80, "flag", "insert", "vc2bultitle", "默认端口", "vc2bulletin", "x", "filePath", "d.txt", "vc2filepath", attachment(1).getPath(), "vc2nodeid", "22");
		url = db.queryForObject("select VC2FILEPATH from TL_BULLETIN_INFO where VC2BULTITLE = '默认端口'", String.class);
		assertTrue(url, url.matches("http://localhost/data/notice/\\d{14}_1_\\d{4}\\.txt"));
	}

	@Test
	public void aFileOutsideTheUploadFolderIsRefused() throws Exception {
		String outside = attachment(1).getPath();
		String tmp = System.getProperty("java.io.tmpdir");
		// Moving java.io.tmpdir to a new folder leaves the attachment made above outside it. Both
		// insert and update must then refuse it as 文件路径不合法. The property is restored in finally.
		System.setProperty("java.io.tmpdir", Files.createTempDirectory("uploads").toString());
		try {
			String refused = "{\"success\":false,\"info\":\"文件路径不合法\"}";
			assertEquals(refused, save("insert", "外部文件", "a.txt", outside));
			assertEquals(0, count("select count(*) from TL_BULLETIN_INFO where VC2BULTITLE = '外部文件'"));
			save("insert", "待换文件", "", "");
			int id = idOf("NUMSEQID", "TL_BULLETIN_INFO", "VC2BULTITLE", "待换文件");
			assertEquals(refused, save("update", "已换文件", "a.txt", outside, "numseqid", "" + id));
			// Neither refused request may have copied a file into the notice folder.
			assertEquals(0, store.toFile().list().length);
		} finally {
			System.setProperty("java.io.tmpdir", tmp);
		}
	}

	@Test
	public void aFileOf4MbOrMoreIsRefused() throws Exception {
		// Exactly 4 × 1024 × 1024 = 4194304 bytes is already refused, so the limit excludes 4 MiB
		// itself.
		assertEquals("{\"success\":false,\"info\":\"文件大小超过4M\"}", save("insert", "大文件", "big.zip", attachment(4 * 1024 * 1024).getPath()));
	}

	@Test
	public void updateChangesTheNoticeAndKeepsOrReplacesItsFile() throws Exception {
		save("insert", "待改", "a.txt", attachment(1).getPath());
		int id = idOf("NUMSEQID", "TL_BULLETIN_INFO", "VC2BULTITLE", "待改");
		String old = db.queryForObject("select VC2FILEPATH from TL_BULLETIN_INFO where NUMSEQID = ?", String.class, id);
		String oldName = old.substring(old.lastIndexOf('/') + 1);
		save("insert", "另一", "c.txt", attachment(1).getPath());
		// An update with empty filePath and vc2filepath keeps the stored URL unchanged.
		assertEquals("{\"success\":true,\"info\":\"\"}", save("update", "仍有附件", "", "", "numseqid", "" + id));
		assertEquals(old, db.queryForObject("select VC2FILEPATH from TL_BULLETIN_INFO where NUMSEQID = ?", String.class, id));
		// An update carrying a new file keeps the same row id and deletes the old stored file from
		// the folder.
		assertEquals("{\"success\":true,\"info\":\"\"}", save("update", "已改", oldName, attachment(2).getPath(), "numseqid", "" + id));
		assertEquals(id, idOf("NUMSEQID", "TL_BULLETIN_INFO", "VC2BULTITLE", "已改"));
		assertFalse(new File(store.toFile(), oldName).exists());
	}

	@Test
	public void deleteRemovesTheNoticeAndItsFile() throws Exception {
		save("insert", "待删", "b.txt", attachment(1).getPath());
		int id = idOf("NUMSEQID", "TL_BULLETIN_INFO", "VC2BULTITLE", "待删");
		String url = db.queryForObject("select VC2FILEPATH from TL_BULLETIN_INFO where NUMSEQID = ?", String.class, id);
		// delete takes the stored URL as well as the key, and removes both the row and the file
		// named by the URL.
		assertEquals("{\"success\":true,\"info\":\"\"}", call(sev, "flag", "delete", "vc2filepath", url, "numseqid", "" + id));
		assertEquals(0, (int) db.queryForObject("select count(*) from TL_BULLETIN_INFO where NUMSEQID = ?", Integer.class, id));
		assertFalse(new File(store.toFile(), url.substring(url.lastIndexOf('/') + 1)).exists());
	}

	@Test
	public void selectbyallFiltersTheNotices() throws Exception {
		save("insert", "筛选公告", "", "");
		// Notices saved just now are dated today. A today-to-today range finds the one match,
		// while a range in 2000 finds none.
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		String[] params = { "start", "0", "limit", "10", "datstart", today, "datend", today, "numuserid", "1",
				"vc2bultitle", "筛选", "numseqid", "", "vc2nodeid", "22" };
		String page = call(sev, join(new String[] { "flag", "selectbyall" }, params));
		assertTrue(page, page.startsWith("{\"totalCount\":1,") && page.contains("\"VC2BULTITLE\":\"筛选公告\""));
		assertTrue(call(sev, "flag", "selectbyall", "start", "0", "limit", "10", "vc2bultitle", "筛选", "datstart", "2000-01-01", "datend", "2000-01-02")
				.startsWith("{\"totalCount\":0,"));
	}

	@Test
	public void getnoticeAnswersTheSixNewestOfTheNodeAndGetmorenoticePages() throws Exception {
		// Saves seven notices so that getnotice, which answers six, must leave one out.
		for (int i = 0; i < 7; i++) {
			save("insert", "新闻" + i, "", "");
		}
		String front = call(sev, "flag", "getnotice");
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of NUMSEQID keys, one per row.
		assertEquals(front, 6, front.split("\"NUMSEQID\"", -1).length - 1);
		assertTrue(front, front.contains("\"VC2BULTITLE\":\"新闻6\""));
		String more = call(sev, "flag", "getmorenotice", "start", "6", "limit", "10", "vc2bultitle", "新闻");
		// totalCount counts all seven matches. The page from offset 6 holds only the oldest
		// notice, 新闻0, and not the newest, 新闻6.
		assertTrue(more, more.startsWith("{\"totalCount\":7,") && more.contains("\"VC2BULTITLE\":\"新闻0\"") && !more.contains("新闻6"));
	}

	@Test
	public void downloadStreamsTheStoredFileOfTheAddress() throws Exception {
		File f = attachment(0);
		Files.write(f.toPath(), "附件内容".getBytes(StandardCharsets.UTF_8));
		save("insert", "下载", "d.txt", f.getPath());
		String url = db.queryForObject("select VC2FILEPATH from TL_BULLETIN_INFO where VC2BULTITLE = '下载'", String.class);
		// The request uses port 8080, the port in the saved URL. The reply must carry the download
		// content type and the file's bytes unchanged.
		MockHttpServletResponse response = send(sev, 8080, "flag", "download", "filepath", url);
		assertEquals("application/x-msdownload", response.getContentType());
		assertArrayEquals("附件内容".getBytes(StandardCharsets.UTF_8), response.getContentAsByteArray());
	}
}
