package app.screen

typealias AppUtils = app.util2.AppUtils
