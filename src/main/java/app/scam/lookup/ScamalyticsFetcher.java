/*
 * Downloads a report page for an IP over HTTP with OkHttp and extracts two things from the HTML
 * with Jsoup. One is the first pre element's text as a JSON object; the other is the first table's
 * two-cell rows as a flat label-to-value JSON object. Each method catches exceptions, prints the
 * stack trace and returns null, so callers test for null instead of catching. Each parse method
 * parses the HTML afresh, and fetchPageHtml creates a new OkHttpClient for every request.
 */
package app.scam.lookup;

import java.util.ArrayList;
import java.util.Objects;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ScamalyticsFetcher {
   // The report pages' base URL, a setting (runs and tests point it at a page on this machine)
   public static String baseUrl="https://scamalytics.com/ip/";

   // 通过网页pre标签获取json数据
   public static JSONObject fetchPreJson(String html) {
      try {
         // Only the first pre element is used. Its text must be a complete JSON object, or the
         // JSONObject constructor throws and null is returned.
         ArrayList<Element> preList=Jsoup.parse(html).select("pre");//解析HTML并获取pre标签
         if (preList.size() > 0) {
            Element preElement=preList.get(0);//获取第一个pre标签
            String preData=preElement.text();//获取文本
            return new JSONObject(preData);//将JSON数据转换为JSONObject对象
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

   // 通过表格解析信息
   public static JSONObject fetchTable(String html) {
      try {
         ArrayList<Element> tableList=Jsoup.parse(html).select("table");//解析HTML并获取表格
         // A page with no table gives null, while a table with no usable rows gives an empty
         // object.
         if (tableList.size() > 0) {
            Element tableElement=tableList.get(0);//获取表格
            // Selecting from the table element also matches rows of any tables nested inside it.
            ArrayList<Element> trList=tableElement.select("table tr");//获取表格行
            JSONObject jsonObject=new JSONObject();//创建JSONObject对象
            for (int i=0; i < trList.size(); i++) {//遍历表格行
               Element trElement=trList.get(i);//获取表格行
               // Header and data cells count alike. Rows with any other cell count, such as a
               // one-cell heading row, are skipped. A repeated label overwrites the earlier value.
               ArrayList<Element> tdList=trElement.select("td, th");//获取表格列
               if (tdList.size() == 2) {//如果表格列数为2
                  Element tdElement1=tdList.get(0);//获取第一列
                  Element tdElement2=tdList.get(1);//获取第二列
                  String key=tdElement1.text().trim();//获取第一列数据
                  // Every slash is removed from the value, but the value isn't trimmed again, so a
                  // cell reading "a / b" becomes "a  b".
                  String value=tdElement2.text().replace("/", "");//获取第二列数据
                  jsonObject.put(key, value);//将数据存入JSONObject对象
               }
            }
            return jsonObject;//返回JSONObject对象
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

   // 获取完整的HTML信息
   public static String fetchPageHtml(String ip) {
      OkHttpClient client=new OkHttpClient();
      // The ip is appended to baseUrl exactly as given, without URL encoding.
      Request request=new Request.Builder().url(baseUrl + ip).build();
      try {
         Response response=client.newCall(request).execute();
         // On success, body.string() reads the whole body and closes it. The response is closed
         // explicitly only on the non-success path.
         if (response.isSuccessful()) {
            ResponseBody body=response.body();
            Objects.requireNonNull(body);
            return body.string();
         }
         response.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }
}
