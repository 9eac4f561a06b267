package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The day a coupe view is counted on. Its string form (yyyy-MM-dd, e.g. 2017-03-09) is the first
 * half of the {date-uniqueId} path segment of the view-count call, so it holds no '/'.
 */
public final class Session {
  private final Date date;

  private Session(Date date) {
    this.date = date;
  }

  public static Session getInstance() {
    return new Session(new Date());
  }

  @Override
  public String toString() {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
  }
}
