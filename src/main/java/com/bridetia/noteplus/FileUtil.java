/*
 * Static file helpers: base-name extraction, whole-file text write and read using the platform
 * default charset, recursive delete, and folder creation. writeText first makes any missing file
 * and parent folders through the private createFile, then overwrites the file. readText rebuilds
 * the text line by line.
 */
package com.bridetia.noteplus;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public final class FileUtil {

  static {
    // 存储单位（未使用）
    String[] storageUnits = { "B", "K", "M", "G", "T", "P", "E", "Z",
        "Y" };
  }

  /**
   * Cuts at the last dot, so "a.tar.gz" gives "a.tar", ".nomedia" gives an empty string, and a
   * name with no dot comes back whole.
   */
  public static String getBaseName(File file) {
    String filename = file.getName();
    int pos = filename.lastIndexOf('.');
    if (pos != -1) {
      return filename.substring(0, pos);
    }
    return filename;
  }
  
  public static void writeText(File textFile, String text)
      throws IOException {
    // createFile only logs its failures; if the file still can't be opened, the FileOutputStream
    // below throws instead.
    if (!textFile.exists()) {
      createFile(textFile);
    }
    // Opens in overwrite mode, so any earlier content is replaced rather than appended to.
    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
        new FileOutputStream(textFile)));
    try {
      bw.write(text);

      bw.flush();
    } finally {
      // close runs in finally, so the stream is closed even when write or flush throws.
      bw.close();
    }

  }

  public static String readText(File textFile) throws IOException {
    BufferedReader br = new BufferedReader(new InputStreamReader(
        new FileInputStream(textFile)));
    StringBuilder text = new StringBuilder();
    String line;
    // The flag puts '\n' only between lines: "a\r\nb\n" reads back as "a\nb", losing the trailing
    // newline and normalising line endings.
    boolean isFirstLine = true;
    try {
      while ((line = br.readLine()) != null) {
        if (isFirstLine) {
          isFirstLine = false;
          text.append(line);
        } else {
          text.append('\n');
          text.append(line);
        }
      }
    } finally {
      br.close();
    }

    return text.toString();
  }

  /**
   * 删除一个文件夹和其包含的所有文件夹及文件
   * 
   * @param parentFile
   *                要删除的文件或文件夹
   * 
   */
  public static boolean deleteRecursive(File parentFile) {
    // A path that doesn't exist counts as deleted and returns true.
    boolean success = true;
    if (parentFile.exists()) {
      if (parentFile.isDirectory()) {
        File[] files = parentFile.listFiles();
        // Children go depth-first and the loop stops at the first failure, leaving later entries
        // and the folder itself in place, so false can mean a partial delete.
        for (File file : files) { // 删除子文件
          if (!success) { // 当有一个文件或文件夹删除失败时，就可以退出循环了
            break;
          }
          if (success) {
            success = deleteRecursive(file);
          } else {
            success = false;
          }
        }
      }
      if (success) {
        if (success) {
          // A folder can only be deleted once it is empty, which is why its children are removed
          // first.
          success = parentFile.delete(); // 删除当前目录
        } else {
          success = false;
        }
      }
    }

    return success;
  }

  /**
   * Like File.mkdirs, returns false when the folder already exists as well as on failure.
   */
  public static boolean mkdirs(File dir) {
    return dir.mkdirs();
  }

  private static boolean createFile(File file) {
    try {
      // Parent folders are made first because createNewFile can't create them.
      if (!file.getParentFile().exists()) {
        file.getParentFile().mkdirs();
      }
      // Returns false if the file already exists; an IOException is printed and also yields false.
      return file.createNewFile();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return false;
  }

}
