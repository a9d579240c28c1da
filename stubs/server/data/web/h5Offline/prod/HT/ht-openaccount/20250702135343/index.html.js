<!DOCTYPE html>
<!-- Server stand-in: the account-opening offline package (ht-openaccount) 20250702135343, the version the app bundles; the app keeps it as web/ht-openaccount/index.html. -->
<html>
<head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>Open an account</title></head>
<body>
<h3>Open an account</h3>
<p id="step"></p>
<p>Offline package 20250702135343</p>
<script src="app.20250702135343.js"></script>
</body>
</html>
