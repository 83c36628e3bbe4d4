/*
 * File helpers on top of FileUtils. They copy single files and whole directory trees with 1 KB
 * buffers, list files recursively, read a file as text and write or append text. They also rename,
 * look up a map key by value and split a URL's query string into a map. Errors are mostly printed
 * or turned into false or null rather than thrown. The private closeQuietly is shared by the copy
 * and read methods so streams are closed in finally after a failure too.
 */
package com.sybelio.library.teacher_base_library.util;

import android.os.Build;
import android.util.Log;

import com.sybelio.utils.FileUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MiddleFileUtils extends FileUtils {

    /**
     * 复制单个文件
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     * @return boolean
     */
    public static boolean CopySdcardFile(String oldPath, String newPath) {
        // Returns false on any exception, such as a missing source or unwritable target; an
        // existing target is overwritten. The second close in finally has no effect on streams
        // already closed here.
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(oldPath);
            os = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) > 0){
                os.write(buffer, 0, len);
            }
            is.close();
            os.close();
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
        return true;
    }

    /**
     * 将一个文件夹里的所有内容（包括其子文件夹下及文件）复制到另外一个文件夹下
     * @param oldDirPath
     * @param newDirPath
     * @return
     */
    public static boolean copy(String oldDirPath, String newDirPath) {
        //如果目录存在
        File oldFile = new File(oldDirPath);
        // Returns false when the source is missing or cannot be listed, for example when it is a
        // plain file.
        if(oldFile.exists()){
            File[] files = oldFile.listFiles();
            if(files == null){
                return false;
            }
            // Names are concatenated directly onto newDirPath, so it must end with a separator:
            // copy("/a/", "/b/") puts "/a/x.txt" at "/b/x.txt", while "/b" would give "/bx.txt".
            File file = new File(newDirPath);
            if(!file.exists()){
                file.mkdirs();
            }
            for(int i=0; i<files.length; i++){
                if(files[i].isDirectory()){
                    // Results of nested copies are ignored, so true only means the top directory
                    // was listed.
                    copy(files[i].getPath()+"/", newDirPath+files[i].getName()+"/");
                }else{
                    CopySdcardFile(files[i].getPath(), newDirPath+files[i].getName());
                }
            }
        }else{
            return false;
        }
        return true;
    }

    /**
     * 复制文件
     * @param srcFile          源文件
     * @param destDir          目标目录
     * @param isOverCopy  目标文件已存在时, 为true则以"(1)"前缀另建文件
     *
     */
    public static void copyFile(String srcFile,
                                String destDir, boolean isOverCopy) {
        File file1 = new File(srcFile);
        File file2 = new File(destDir+File.separator+ file1.getName());
        if(file1.exists() && file1.isFile()) {
            //目标文件已存在时重新确定目标文件并创建
            if(file2.exists()) {
                Log.e("MiddleFileUtils--->","是否覆盖原有文件?"+isOverCopy);
                // When the target exists and isOverCopy is true, the copy goes to "(1)" + name.
                // When it is false, the same path is kept and the stream below truncates it.
                // Example: with dest/a.txt present, true writes dest/(1)a.txt, and an existing
                // (1)a.txt is itself overwritten.
                if(isOverCopy) {
                    file2 = new File(destDir+File.separator+"(1)"
                            + file2.getName());
                }else {
                    file2 = new File(destDir+File.separator+file2.getName());
                }
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }else {
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else {
            // A missing source or a directory only logs; nothing is created.
            Log.e("MiddleFileUtils--->","复制文件未找到");
            return;
        }

        FileInputStream fin = null;
        FileOutputStream fout = null;
        try {
            //建立流对象
            fin = new FileInputStream(file1);

            // Opening with append false truncates whatever the target held.
            fout = new FileOutputStream(file2,false);
            byte[] buff = new byte[1024];//buff的长度可以根据需要进行指定
            int len;
            //写入文件
            while((len = fin.read(buff)) != -1) {

                fout.write(buff, 0, len);

            }
            fin.close();

            fout.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fin);
            closeQuietly(fout);
        }

    }

    /**
     * Null-tolerant close; close errors are printed, not thrown.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *读取目录下的文件
     *
     * @param dir
     * @return
     */
    public static List<File> getFile(File dir){
        List<File> list = new ArrayList<>();

        File[] files=dir.listFiles();

        if (files==null) {
            // Returns null when dir is not a directory or cannot be read; unreadable
            // subdirectories are skipped.
            return null;
        }
        for(File f:files){

            if (f.isFile()) {
                // Files are inserted at index 0 and subdirectory results are appended. For a
                // listing [a.txt, sub, b.txt]: first [a], then [a, sub files...], then [b, a, sub
                // files...].
                list.add(0,f);
            }else{
                List<File> subList = getFile(f);
                if (subList != null) {
                    list.addAll(subList);
                }
            }
        }
        return list;
    }

    /**
     * 根据value 反向查找key
     * @param map
     * @param value
     * @return
     */
    public static Object getKey(Map<String, String> map, String value){
        // Linear scan that returns the first matching key in the map's iteration order, or null if
        // none matches. Values must be non-null for equals to be called.
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (map.get(key).equals(value)) {
                return key;
            }
        }
        return null;
    }

    /**
     * 从路径中获取json文件 compatible 19
     * @param filePath
     * @return
     */
    public static String getString(String filePath,String fileName)
    {
        FileInputStream fis = null;
        try {
            // The path is filePath + fileName with no separator added, so filePath must end with
            // one.
            fis = new FileInputStream(new File(filePath+fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        InputStreamReader isr = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){ //19
            isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
        }
        BufferedReader br = new BufferedReader(isr);
        StringBuffer sb = new StringBuffer();
        String line = null;
        try {
            // Every line gets "\n", so the result ends with a newline even if the file does not,
            // and "\r\n" endings become "\n".
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(br);
        }
        return sb.toString();
    }

    public static void modifyFile(String url,String value,boolean isOverWrite) {
        try {
            // isOverWrite is FileWriter's append flag: true appends, false replaces the content.
            // The platform default charset is used.
            FileWriter fw = new FileWriter(url, isOverWrite);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.append(value);
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重命名文件
     * @param filePath
     * @param name
     */
    public static void renameFile(String filePath,String name){
        File sourceFile = new File(filePath);
        File targetFile=new File(name);
        // The renameTo result is ignored, and name is taken as a full path, not a bare file name.
        sourceFile.renameTo(targetFile);
    }

    /**
     * 解析url中的全部参数
     * @param url
     */
    public static Map<String, String> urlAllParamsSplit(String url){
        String urlEditString = null;
        Map<String,String> map_params = new HashMap<>();
        urlEditString = urlTruncate(url);
        if(urlEditString == null){
            return map_params;
        }
        String[] all_params = urlEditString.split("[&]");
        for (String param : all_params){
            // Splits on every "=", so "k=a=b" keeps only "a" as the value.
            String[] temp_array = param.split("[=]");
            if(temp_array.length > 1){
                map_params.put(temp_array[0],temp_array[1]);
            }else {
                String value = "";
                if (temp_array[0] != value){
                    map_params.put(temp_array[0],value);
                }
            }
        }
        for (String key: map_params.keySet()){
            Log.e("MiddleFileUtils--->",key+" : "+ map_params.get(key));
        }
        return map_params;
    }

    public static String urlTruncate(String url){
        String temp_string = null;
        // The whole URL is lowercased, and the text after the last "?" is returned: "a?b?c" gives
        // "c", and a URL without "?" gives null.
        url = url.trim().toLowerCase();
        String[] temp_array = url.split("[?]");
        if(url.length()>1 && temp_array.length>1){
            for (int i = 1; i < temp_array.length; i++){
                temp_string = temp_array[i];
            }
        }
        return temp_string;
    }

    /**
     * 复制文件
     * @param srcFile          源文件
     * @param destDir          目标目录
     * @param newFileName 新文件名
     * @param isOverCopy  文件名相同时是否覆盖原有文件
     * @return
     */
    public static File copyFile(File srcFile,
                                String destDir, String newFileName, boolean isOverCopy) {
        //建立目标文件
        String path = destDir + File.separator + newFileName;
        File file2 = new File(destDir + File.separator + newFileName);
        //获取文件大小
        long length = file2.exists()?FileUtils.sizeOf(file2):0;
        // An existing target over 256 bytes is deleted first, so only a smaller existing target
        // reaches the isOverCopy choice below.
        if(length>256){
            //删除文件
            FileUtils.delFile(path);
        }
        if(srcFile.exists() && srcFile.isFile()) {
            //目标文件已存在时重新确定目标文件并创建
            if(file2.exists()) {
                Log.e("MiddleFileUtils--->","是否覆盖原有文件?"+isOverCopy);
                // In this overload isOverCopy true reuses the same path, which is then truncated,
                // and false writes to "(1)" + name.
                if(isOverCopy) {
                    file2 = new File(destDir +File.separator+ file2.getName());
                }else {
                    file2 = new File(destDir +File.separator+ "(1)" + file2.getName());
                }
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }else {
                try {
                    file2.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else {
            Log.e("MiddleFileUtils--->","复制文件未找到");
            // Returns null only when the source is missing or not a file. Otherwise the target
            // File is returned even if the copy failed.
            return null;
        }

        FileInputStream fin = null;
        FileOutputStream fout = null;
        try {
            //建立流对象
            fin = new FileInputStream(srcFile);

            fout = new FileOutputStream(file2,false);
            byte[] buff = new byte[1024];//buff的长度可以根据需要进行指定
            int len;
            //写入文件
            while((len = fin.read(buff)) != -1) {

                fout.write(buff, 0, len);

            }
            fin.close();

            fout.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fin);
            closeQuietly(fout);
        }
        return file2;
    }
}
