package crashreport

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

/** A process of the app as Crashlytics reports it. */
typealias ProcessDetails = CrashlyticsReport.Session.Event.Application.ProcessDetails
