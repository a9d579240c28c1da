<!DOCTYPE html>
<!-- Server stand-in: the news-detail offline package (ctfex-mobile) 20251201090000, the update the web host offers; the app keeps it as web/ctfex-mobile/index.html. -->
<html>
<head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>News</title><link rel="stylesheet" href="style.css"></head>
<body>
<h3>News detail</h3>
<p id="article"></p>
<p id="module"></p>
<p class="version">Offline package 20251201090000</p>
<script src="app.20251201090000.js"></script>
</body>
</html>
