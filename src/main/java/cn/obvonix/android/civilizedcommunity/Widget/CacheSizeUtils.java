/*
 * Measures and clears the app's cache. getCacheSize adds up the file lengths under the internal
 * cache directory, plus the external cache directory when external storage is mounted, and
 * formatSize turns that byte count into text with two decimals. clearCache deletes the same two
 * directories, children before parents. Directories add nothing of their own to the size; only the
 * regular files inside them count.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheSizeUtils {
	public static String getCacheSize(Context context) throws Exception {
		long fileSize = 0;
		File filesDir = context.getCacheDir();
		fileSize += getFileSize(filesDir);
		// The external cache counts only when the storage state equals MEDIA_MOUNTED; in any other
		// state the total is the internal cache alone.
		boolean externalStorageState = Environment.getExternalStorageState().equals
				(Environment
                .MEDIA_MOUNTED);
		if (externalStorageState) {
			fileSize += getFileSize(context.getExternalCacheDir());
		}
		String cacheSize = formatSize(fileSize);
		return cacheSize;
	}

	public static void clearCache(Context context) {
		File filesDir = context.getCacheDir();
		deleteRecursively(filesDir);
		boolean externalStorageState = Environment.getExternalStorageState().equals
                (Environment
                .MEDIA_MOUNTED);
		if (externalStorageState) {
			deleteRecursively(context.getExternalCacheDir());
		}
	}

	/**
	 * Deletes each child first, because File.delete removes a directory only once it is empty. It
	 * stops and returns false at the first child that fails, and the directory passed in is
	 * deleted as well. A null argument counts as success.
	 */
	private static boolean deleteRecursively(File directoryToBeDeleted) {
		boolean success = true;
		//It is important to call list() only when needed; the method
		// allocates memory to hold all the pathnames for files and
		// directories under the given directory.
		if ((directoryToBeDeleted != null) && directoryToBeDeleted.isDirectory()) {
			String[] children = directoryToBeDeleted.list();
			if (children != null) {
				for (String filename : children) {
					success = deleteRecursively(new File(directoryToBeDeleted, filename));
					if (!success)
						return false;
				}
			}
		}
		return (directoryToBeDeleted == null) || directoryToBeDeleted.delete();
	}

	public static long getFileSize(File file) throws Exception {
		long size = 0;
		try {
			// Recurses into each subdirectory and adds length() for each file. A null file throws
			// inside the try and yields 0, as does a path that cannot be listed.
			File[] fileList = file.listFiles();
			if (fileList != null) {//当SD卡没有image Cache的时候，file.listFiles返回null，所以要先判断一下！
				for (int i = 0; i < fileList.length; i++) {
					if (fileList[i].isDirectory()) {
						size = size + getFileSize(fileList[i]);
					} else {
						size = size + fileList[i].length();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Divides by 1024 per step and stops at the first unit whose value is below 1024. For example,
	 * 1,572,864 bytes gives 1536 KB, then 1.5 MB, so the result is "1.50MB". Anything under 1024
	 * bytes returns "0K". Going through Double.toString gives BigDecimal the short decimal form
	 * before it rounds half up to 2 places.
	 */
	public static String formatSize(double size) {
		double kiloByte = size / 1024;
		if (kiloByte < 1) {
			return "0K";
		}

		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal
					.ROUND_HALF_UP)
					.toPlainString() + "KB";
		}

		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal
					.ROUND_HALF_UP)
					.toPlainString() + "MB";
		}

		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal
					.ROUND_HALF_UP)
					.toPlainString() + "GB";
		}
		BigDecimal result4 = new BigDecimal(teraBytes);
		//四舍五入法
		return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
				.toPlainString() + "TB";
	}
}
