package unnamed;

/** Formats date parts, padding day and month to two digits. */
public class ZeroPaddedDateFormatter implements DateFormatter {

  @Override
  public String formatDay( int day ) {
      // Day 7 gives "07", day 12 gives "12".
      return ((day < 10) ? "0" : "") + day;
  }

  @Override
  public String formatMonth( int month ) {
    return ( ( month < 10 ) ? "0" : "" ) + month;
  }

  @Override
  public String formatYear( int year ) {
    // years below 1000 are shifted up by 1000
    int show_year=(year<1000)?year+1000:year;
    return show_year + "";
  }

}
