/*
 * Mutable holder for one IP reputation lookup: public String fields, each with a getter and
 * setter, filled by ScamalyticsChecker from the report page's JSON block and info table. Every
 * field starts non-null, so a report that received no data can still be read and printed without
 * null checks. score defaults to "-1" and risk to "unknown", the same fallbacks the checker passes
 * to optString, so these values mean the page gave no score or risk. toString renders all fields
 * on one line for logging.
 */
package app.scam.lookup;

public class ScamReport {
   /**
    * Stays "" when the page had no readable pre JSON or when the lookup was given an empty ip.
    */
   public String ip              ="";
   /**
    * Kept as text and never parsed; "-1" marks a report for which no score was obtained.
    */
   public String score           ="-1";
   public String risk            ="unknown";
   public String asn             ="";
   public String isp             ="";
   public String org             ="";
   public String hostname        ="";
   /**
    * This field and the fields below come from the page's first table, where the fetcher strips
    * every '/' from cell values. For example, a cell reading "A/B" is stored as "AB".
    */
   public String connectionType  ="";
   public String countryName     ="";
   public String countryCode     ="";
   public String region          ="";
   public String city            ="";
   public String postCode        ="";
   public String metroCode       ="";
   public String areaCode        ="";
   /**
    * Latitude and longitude are stored as the page's text; nothing checks that they are numeric.
    */
   public String latitude        ="";
   public String longitude       ="";
   public String anonymizingVpn  ="";
   public String torExitNode     ="";
   public String server          ="";
   public String publicProxy     ="";
   public String webProxy        ="";
   public String searchEngineRobot="";

   /**
    * The accessors do no validation. A setter given null stores null, and toString then prints the
    * text null for that field.
    */
   public String getIp() {
      return ip;
   }

   public String getScore() {
      return score;
   }

   public String getRisk() {
      return risk;
   }

   public String getIsp() {
      return isp;
   }

   public String getAsn() {
      return asn;
   }

   public String getAnonymizingVpn() {
      return anonymizingVpn;
   }

   public String getAreaCode() {
      return areaCode;
   }

   public String getCity() {
      return city;
   }

   public String getCountryCode() {
      return countryCode;
   }

   public String getConnectionType() {
      return connectionType;
   }

   public String getCountryName() {
      return countryName;
   }

   public String getHostname() {
      return hostname;
   }

   public String getLatitude() {
      return latitude;
   }

   public String getLongitude() {
      return longitude;
   }

   public String getOrg() {
      return org;
   }

   public String getMetroCode() {
      return metroCode;
   }

   public String getPostCode() {
      return postCode;
   }

   public String getPublicProxy() {
      return publicProxy;
   }

   public String getRegion() {
      return region;
   }

   public String getSearchEngineRobot() {
      return searchEngineRobot;
   }

   public String getServer() {
      return server;
   }

   public String getTorExitNode() {
      return torExitNode;
   }

   public String getWebProxy() {
      return webProxy;
   }

   public void setAnonymizingVpn(String anonymizingVpn) {
      this.anonymizingVpn=anonymizingVpn;
   }

   public void setAreaCode(String areaCode) {
      this.areaCode=areaCode;
   }

   public void setCity(String city) {
      this.city=city;
   }

   public void setCountryCode(String countryCode) {
      this.countryCode=countryCode;
   }

   public void setConnectionType(String connectionType) {
      this.connectionType=connectionType;
   }

   public void setCountryName(String countryName) {
      this.countryName=countryName;
   }

   public void setHostname(String hostname) {
      this.hostname=hostname;
   }

   public void setLongitude(String longitude) {
      this.longitude=longitude;
   }

   public void setOrg(String org) {
      this.org=org;
   }

   public void setAsn(String asn) {
      this.asn=asn;
   }

   public void setIsp(String isp) {
      this.isp=isp;
   }

   public void setIp(String ip) {
      this.ip=ip;
   }

   public void setLatitude(String latitude) {
      this.latitude=latitude;
   }

   public void setMetroCode(String metroCode) {
      this.metroCode=metroCode;
   }

   public void setPostCode(String postCode) {
      this.postCode=postCode;
   }

   public void setPublicProxy(String publicProxy) {
      this.publicProxy=publicProxy;
   }

   public void setRegion(String region) {
      this.region=region;
   }

   public void setRisk(String risk) {
      this.risk=risk;
   }

   public void setScore(String score) {
      this.score=score;
   }

   public void setServer(String server) {
      this.server=server;
   }

   public void setSearchEngineRobot(String searchEngineRobot) {
      this.searchEngineRobot=searchEngineRobot;
   }

   public void setTorExitNode(String torExitNode) {
      this.torExitNode=torExitNode;
   }

   public void setWebProxy(String webProxy) {
      this.webProxy=webProxy;
   }

   @Override
   public String toString() {
      // The prefix reads "ScaModel", and several labels differ in case from the field names (ASN,
      // ISP, ORG). Any code that reads this output must use these labels, not the field names.
      return "ScaModel{" +
              "ip='" + ip + '\'' +
              ", score='" + score + '\'' +
              ", risk='" + risk + '\'' +
              ", ASN='" + asn + '\'' +
              ", ISP='" + isp + '\'' +
              ", ORG='" + org + '\'' +
              ", Hostname='" + hostname + '\'' +
              ", ConnectionType='" + connectionType + '\'' +
              ", CountryName='" + countryName + '\'' +
              ", CountryCode='" + countryCode + '\'' +
              ", Region='" + region + '\'' +
              ", City='" + city + '\'' +
              ", PostCode='" + postCode + '\'' +
              ", MetroCode='" + metroCode + '\'' +
              ", AreaCode='" + areaCode + '\'' +
              ", Latitude='" + latitude + '\'' +
              ", Longitude='" + longitude + '\'' +
              ", AnonymizingVPN='" + anonymizingVpn + '\'' +
              ", TorExitNode='" + torExitNode + '\'' +
              ", Server='" + server + '\'' +
              ", PublicProxy='" + publicProxy + '\'' +
              ", WebProxy='" + webProxy + '\'' +
              ", SearchEngineRobot='" + searchEngineRobot + '\'' +
              '}';
   }
}
