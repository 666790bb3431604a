/* Replaces the missing framework: copies a file byte for byte. */
package com.altaza.common.common.util;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileOperate {
	public void copyFile(String src, String dest, String encoding) throws Exception {
		Files.copy(Paths.get(src), Paths.get(dest), StandardCopyOption.REPLACE_EXISTING);
	}
}
