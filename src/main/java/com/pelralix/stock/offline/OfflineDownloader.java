/*
 * Downloads a set of offline web files in parallel into the app's data directory, then checks them
 * against expected MD5 values. downloadFiles submits one task per file to a fixed thread pool;
 * each task runs downloadWithRetry, which calls downloadFile up to three times. After every
 * download succeeds, compareDownloadMd5 verifies the target folder and renames verified files. The
 * zip name selects both the remote path and the local subfolder under OfflineManager.webTag. The
 * executor is shut down at the end of each downloadFiles call, so one instance serves one batch.
 */
package com.pelralix.stock.offline;

import android.util.Log;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.common.constant.Config;
import com.pelralix.stock.common.utils.LogUtil;
import com.pelralix.stock.main.BaseApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

public class OfflineDownloader {
    private ExecutorService executor;

    public OfflineDownloader(int threadCount) {

        // Executors.newFixedThreadPool throws IllegalArgumentException when threadCount is zero or
        // negative.
        executor = Executors.newFixedThreadPool(threadCount);
    }

    private void downloadFile(String fileUrl,String version,String zipName) throws IOException {
        String targetFolder = "";
        // A zip name matching neither constant leaves targetFolder empty, so files land directly
        // in the webTag folder.
        if (zipName.equals(OfflineManager.zipNewDetailsFileName)) {
            targetFolder = OfflineManager.zipNewDetailsDownloadFileName;
        } else if (zipName.equals(OfflineManager.zipOpenAccountFileName)) {
            targetFolder = OfflineManager.zipOpenAccountsDownloadFileName;
        }

        LogUtil.info("offline","downloadFile fileURL:"+fileUrl);
        String realDownUrl = "";
        // The URL is built only when isWB() is true; otherwise realDownUrl stays empty, new URL
        // throws MalformedURLException (an IOException), and the retry loop counts it as a failed
        // attempt.
        if (Config.IS_TEST_ENV) {
            if (CoreConstants.INSTANCE.isWB()) {
                realDownUrl = Config.offlineHost +"/h5Offline/test/HT"+File.separator+zipName+File.separator+version+File.separator+fileUrl;
            }
        }else {
            if (CoreConstants.INSTANCE.isWB()) {
                realDownUrl = Config.offlineHost +"/h5Offline/prod/HT"+File.separator+zipName+File.separator+version+File.separator+fileUrl;
            }
        }

        LogUtil.info("offline","downloadFile realDownUrl:"+realDownUrl);
        URL url = new URL(realDownUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Because Accept-Encoding is set explicitly, the connection does not decompress the body
        // itself; the branch below wraps the stream in GZIPInputStream when the server answers
        // with gzip.
        conn.setRequestProperty("Accept-Encoding", "gzip");
        int responseCode = conn.getResponseCode();

        if (responseCode != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new IOException("服务器返回非OK响应码: " + responseCode);
        }

        String fileName = "";
        String disposition = conn.getHeaderField("Content-Disposition");
        if (disposition != null) {
            int index = disposition.indexOf("filename=");
            if (index > 0) {
                // Assumes a quoted value: "filename=" is 9 characters, so +10 also skips the
                // opening quote and length()-1 drops the closing one, e.g. attachment;
                // filename="a.js" gives a.js. If the header lacks filename=, fileName stays empty.
                fileName = disposition.substring(index + 10, disposition.length() - 1);
            }
        } else {
            fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        }

        File baseFolder = new File(BaseApp.getApp().getDataDir().getAbsolutePath() +File.separator+ OfflineManager.webTag +File.separator+targetFolder);
        File outputFile = new File(baseFolder.getAbsolutePath() +File.separator+fileName);
        // Canonical paths resolve any ".." in the server-supplied name; an empty fileName resolves
        // to the folder itself and is rejected too.
        if (!isInsideFolder(baseFolder, outputFile)) {
            conn.disconnect();
            throw new IOException("文件路径超出目标目录: " + fileName);
        }

        InputStream in;
        if ("gzip".equals(conn.getContentEncoding())) {

            in = new GZIPInputStream(conn.getInputStream());
        } else {

            in = new BufferedInputStream(conn.getInputStream());
        }

        File targetFolderFile = outputFile.getParentFile();

        if(!targetFolderFile.exists()){

            // mkdirs creates webTag and targetFolder together, so the webTag check below finds it
            // already present in the normal case.
            targetFolderFile.mkdirs();
        }
        File webTagFile = targetFolderFile.getParentFile();
        if(!webTagFile.exists()){
            webTagFile.mkdir();
        }

        if(!outputFile.exists()){
            outputFile.createNewFile();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(outputFile);
            byte[] buffer = new byte[4096];
            int bytesRead;

            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
            }
        } finally {
            // Nested finally blocks make the output stream, the input stream and the connection
            // each close even if an earlier close throws.
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                try {
                    in.close();
                } finally {
                    conn.disconnect();
                }
            }
        }

        Log.d("OfflineDownloader", "文件已保存: " + outputFile.getAbsolutePath());
    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // Appending the separator stops a sibling such as ".../abc2" from matching folder
        // ".../abc".
        return filePath.startsWith(folderPath + File.separator);
    }

    private Boolean downloadWithRetry(String fileURL,String version, String zipName) throws Exception {
        final int MAX_RETRY = 3;

        int attempts = 0;
        // Only IOException triggers a retry; any other exception escapes to the Future and
        // surfaces in downloadFiles as an ExecutionException.
        while (attempts < MAX_RETRY) {
            try {
                downloadFile(fileURL,version,zipName);
                return true;
            } catch (IOException e) {
                attempts++;
                Log.w("OfflineDownloader", "下载失败，重试第 " + attempts + " 次: " + fileURL, e);
                if (attempts == MAX_RETRY) {
                    Log.e("OfflineDownloader", "达到最大重试次数，下载失败: " + fileURL);
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Hashes every file in the zip's folder, skipping names ending in index.html, and looks each
     * name up in md5Map. A missing key gives null and fails the check. A matching file ending in
     * html.js is renamed to index.html. An empty folder returns true; a missing folder (listFiles
     * null) returns false. The first mismatch returns at once, so files after it are neither
     * checked nor renamed.
     */
    public boolean compareDownloadMd5(ConcurrentHashMap<String, String> md5Map,String zip) {
        String targetFolder = "";
        if (zip.equals(OfflineManager.zipNewDetailsFileName)) {
            targetFolder = OfflineManager.zipNewDetailsDownloadFileName;
        } else if (zip.equals(OfflineManager.zipOpenAccountFileName)) {
            targetFolder = OfflineManager.zipOpenAccountsDownloadFileName;
        }

        File folder = new File(BaseApp.currentActivity.getDataDir().getAbsolutePath()+File.separator+OfflineManager.webTag+File.separator+targetFolder);
        File[] listOfFiles = folder.listFiles();

        if (listOfFiles != null) {
            for (File file : listOfFiles) {

                String localFileMd5 = OfflineFileUtils.bytes2HexString(OfflineFileUtils.getFileMD5(file), false);

                Log.w("OfflineDownloader", "file name: " + file.getName());
                if(file.getName().endsWith("index.html")){
                    continue;
                }
                Log.w("OfflineDownloader", "localFileMD5: " + localFileMd5);
                String updateFileMd5 = md5Map.get(file.getName());
                Log.w("OfflineDownloader", "updateFileMD5: " + updateFileMd5);
                if(!localFileMd5.equals(updateFileMd5)){
                    return false;
                }else if(file.getName().endsWith("html.js")){
                    OfflineFileUtils.rename(file,"index.html");
                }

            }
            return true;
        }
        return false;
    }


    public boolean downloadFiles(List<String> fileURLs,ConcurrentHashMap<String, String> md5Map,String version, String zipName) {
        try{
            List<Future<Boolean>> futures = new ArrayList<>();
            // All tasks are queued before any result is read, so downloads overlap up to the pool
            // size.
            for (String fileURL : fileURLs) {
                Callable<Boolean> task = createDownloadTask(fileURL,version,zipName);
                Future<Boolean> future = executor.submit(task);
                futures.add(future);
            }
            boolean allSuccess = true;
            for (int i = 0; i < futures.size(); i++) {
                String fileURL = fileURLs.get(i);
                Future<Boolean> future = futures.get(i);

                try {
                    // Results are awaited in submission order; get blocks until that file's task
                    // finishes, even if a later one already failed.
                    boolean success = future.get();
                    if (success) {
                        Log.d("OfflineDownloader", "文件下载成功: " + fileURL);
                    } else {
                        Log.e("OfflineDownloader", "文件下载失败: " + fileURL);
                        allSuccess = false;
                        // shutdown stops new submissions but lets tasks already queued or running
                        // finish, so other files may still be written after false is returned.
                        executor.shutdown();
                        return false;
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Log.e("OfflineDownloader", "下载任务异常: " + fileURL, e);
                    allSuccess = false;
                    executor.shutdown();
                    return false;
                }
            }

            // After this shutdown, a second call on the same instance fails at submit with
            // RejectedExecutionException, which the outer catch turns into false.
            executor.shutdown();

            if (allSuccess) {

                // The MD5 check runs only after every task reported success; its result becomes
                // the overall result.
                return compareDownloadMd5(md5Map,zipName);
            }else {
                return false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    private Callable<Boolean> createDownloadTask(String fileURL,String version, String zipName) {
        // The lambda captures the three arguments, so each task downloads its own file
        // independently of the loop variable.
        return () -> downloadWithRetry(fileURL,version,zipName);
    }
}
