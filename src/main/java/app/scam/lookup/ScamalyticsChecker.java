/*
 * Builds a ScamReport for one IP by downloading its report page once and reading two parts of it.
 * The first pre block, parsed as JSON, supplies ip, score and risk. The first table supplies the
 * remaining fields, keyed by its row labels. Either part may be missing, and its fields then keep
 * the report's defaults.
 */
package app.scam.lookup;

import android.text.TextUtils;

import org.json.JSONObject;

public class ScamalyticsChecker {
   public ScamReport check(String ip) {
      // fetchPageHtml yields null on a non-success status or an exception. Both parse helpers
      // catch every Exception and return null rather than throw, so such a failure only leaves
      // fields at their defaults.
      String html=ScamalyticsFetcher.fetchPageHtml(ip);
      ScamReport report=new ScamReport();

      // An empty or null ip returns the all-default report without parsing anything.
      if (TextUtils.isEmpty(ip)) {
         return report;
      }

      JSONObject preJson=ScamalyticsFetcher.fetchPreJson(html);
      JSONObject temp=ScamalyticsFetcher.fetchTable(html);
      try {
         // The fallbacks match ScamReport's initial values, so a missing key leaves the field as
         // if it had never been set.
         if (preJson != null) {
            report.setIp(preJson.optString("ip", ""));
            report.setScore(preJson.optString("score", "-1"));
            report.setRisk(preJson.optString("risk", "unknown"));
         }
         if (temp != null) {
            // Each key must equal the table's first-column text after trimming. A missing key
            // makes optString return "", which replaces the field's default.
            report.setHostname(temp.optString("Hostname"));
            report.setAnonymizingVpn(temp.optString("Anonymizing VPN"));
            report.setAsn(temp.optString("ASN"));
            report.setIsp(temp.optString("ISP Name"));
            report.setOrg(temp.optString("Organization Name"));
            report.setConnectionType(temp.optString("Connection type"));
            report.setCountryName(temp.optString("Country Name"));
            report.setCountryCode(temp.optString("Country Code"));
            report.setRegion(temp.optString("Region"));
            report.setCity(temp.optString("City"));
            report.setPostCode(temp.optString("Postal Code"));
            report.setMetroCode(temp.optString("Metro Code"));
            report.setAreaCode(temp.optString("Area Code"));
            report.setLatitude(temp.optString("Latitude"));
            report.setLongitude(temp.optString("Longitude"));
            report.setTorExitNode(temp.optString("Tor Exit Node"));
            report.setServer(temp.optString("Server"));
            report.setPublicProxy(temp.optString("Public Proxy"));
            report.setWebProxy(temp.optString("Web Proxy"));
            report.setSearchEngineRobot(temp.optString("Search Engine Robot"));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return report;
   }
}
